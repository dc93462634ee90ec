/*
 * Wraps the panel's eliminar action body as an AspectJ AroundClosure, so that proceeding from the
 * around advice runs PProveedoresCred.eliminarBody.
 */
package jalralio.seproveedorcred;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PProveedoresCredEliminarClosure extends AroundClosure {

    public PProveedoresCredEliminarClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args. Runs eliminarBody with the panel and join point captured in state[0] and
     * state[1].
     */
    public Object run(Object[] args) {
        PProveedoresCred.eliminarBody((PProveedoresCred) state[0], (JoinPoint) state[1]);
        // The body has no result, so proceed always yields null.
        return null;
    }
}
