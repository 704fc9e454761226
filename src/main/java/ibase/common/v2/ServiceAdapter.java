package ibase.common.v2;

import ibase.exception.v2.InternalServiceException;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the adapter interfaces through which the REST layer reaches the server that does the
 * work. The server registers its implementations with java.util.ServiceLoader.
 */
public interface ServiceAdapter {

    /**
     * Returns the registered implementation of the given adapter interface, one instance kept per
     * interface and language.
     *
     * @param adapterClass the adapter interface.
     * @param language the language of the request. Can be null.
     * @return the implementation.
     * @throws InternalServiceException if no implementation is registered.
     */
    static ServiceAdapter getInstance(Class<? extends ServiceAdapter> adapterClass, String language) {
        return Instances.INSTANCES.computeIfAbsent(adapterClass.getName() + "/" + language, key -> {
            Iterator<? extends ServiceAdapter> found = ServiceLoader.load(adapterClass, adapterClass.getClassLoader()).iterator();
            if (!found.hasNext()) {
                throw new InternalServiceException("No implementation of " + adapterClass.getName() + " is registered");
            }
            return found.next();
        });
    }

    /**
     * Holds the adapter instances, since an interface can have no static fields of its own that
     * are not constants.
     */
    final class Instances {
        private static final Map<String, ServiceAdapter> INSTANCES = new ConcurrentHashMap<>();
    }
}
