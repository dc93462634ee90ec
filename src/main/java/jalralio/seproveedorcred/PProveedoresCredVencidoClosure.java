/*
 * Wraps the panel's vencido action body as an AspectJ AroundClosure, so that proceeding from the
 * around advice runs PProveedoresCred.vencidoBody.
 */
package jalralio.seproveedorcred;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PProveedoresCredVencidoClosure extends AroundClosure {

    public PProveedoresCredVencidoClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args. Runs vencidoBody with the panel and join point captured in state[0] and
     * state[1].
     */
    public Object run(Object[] args) {
        PProveedoresCred.vencidoBody((PProveedoresCred) state[0], (JoinPoint) state[1]);
        // The body has no result, so proceed always yields null.
        return null;
    }
}
