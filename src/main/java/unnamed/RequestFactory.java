/*
 * Builds an EngineKey from a request's model, signature, size, transformations, resource and
 * transcode classes and options, passing every argument on unchanged and in the same order.
 */
package unnamed;

import java.util.Map;

public class RequestFactory {
    public EngineKey create(
            Object model,
            CacheKey signature,
            int width,
            int height,
            Map<Class<?>, ResourceTransformation<?>> transformations,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Options options) {
        return new EngineKey(model, signature, width, height, transformations, resourceClass,
                transcodeClass, options);
    }
}
