/*
 * Wraps the panel's creditos action body as an AspectJ AroundClosure, so that proceeding from the
 * around advice runs PProveedoresCred.creditosBody.
 */
package jalralio.seproveedorcred;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PProveedoresCredCreditosClosure extends AroundClosure {

    public PProveedoresCredCreditosClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args. Runs creditosBody with the panel and join point captured in state[0] and
     * state[1].
     */
    public Object run(Object[] args) {
        PProveedoresCred.creditosBody((PProveedoresCred) state[0], (JoinPoint) state[1]);
        // The body has no result, so proceed always yields null.
        return null;
    }
}
