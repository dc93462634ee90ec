/*
 * Wraps the panel's archivo action body as an AspectJ AroundClosure, so that proceeding from the
 * around advice runs PProveedoresCred.archivoBody.
 */
package jalralio.seproveedorcred;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PProveedoresCredArchivoClosure extends AroundClosure {

    public PProveedoresCredArchivoClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args. Runs archivoBody with the panel and join point captured in state[0] and
     * state[1].
     */
    public Object run(Object[] args) {
        PProveedoresCred.archivoBody((PProveedoresCred) state[0], (JoinPoint) state[1]);
        // The body has no result, so proceed always yields null.
        return null;
    }
}
