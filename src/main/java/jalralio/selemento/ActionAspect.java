/*
 * Supplies one shared around advice, reached through aspectOf, that runs an action body and hands
 * back its result unchanged.
 */
package jalralio.selemento;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The around advice that the module panels' @Action methods run their bodies through.
 */
public class ActionAspect {

    private static final ActionAspect INSTANCE = new ActionAspect();

    public static ActionAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Runs the action's body.
     */
    public Object around(ProceedingJoinPoint point) {
        try {
            return point.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables are wrapped because around declares none; the unchecked ones
            // caught above are rethrown as they are.
            throw new IllegalStateException(t);
        }
    }
}
