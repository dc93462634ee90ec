/*
 * Wraps the panel's recargar action body as an AspectJ AroundClosure, so that proceeding from the
 * around advice runs PProveedoresCred.recargarBody.
 */
package jalralio.seproveedorcred;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PProveedoresCredRecargarClosure extends AroundClosure {

    public PProveedoresCredRecargarClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args. Runs recargarBody with the panel and join point captured in state[0] and
     * state[1].
     */
    public Object run(Object[] args) {
        PProveedoresCred.recargarBody((PProveedoresCred) state[0], (JoinPoint) state[1]);
        // The body has no result, so proceed always yields null.
        return null;
    }
}
