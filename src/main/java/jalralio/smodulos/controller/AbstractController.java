/*
 * Keeps the entity class and the factory for one controller. setEntityManagerFactory must be
 * called before any query, since every read opens its own entity manager from the factory. find
 * opens one, reads and closes it, so the entity it returns is detached.
 */
package jalralio.smodulos.controller;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

/**
 * Base of the controllers: each one reads its entity through the factory it is given.
 */
public abstract class AbstractController<T> {

    private final Class<T> entityClass;
    private EntityManagerFactory emf;

    protected AbstractController(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public void setEntityManagerFactory(EntityManagerFactory emf) {
        this.emf = emf;
    }

    /**
     * A new entity manager, which the caller closes.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * The entity with that id, or null when there is none.
     */
    public T find(Object id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(entityClass, id);
        } finally {
            em.close();
        }
    }
}
