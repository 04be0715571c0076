// Stand-in for Glide's Registry (com.bumptech.glide), which the first commit calls by obfuscated
// member names: the model loaders, decoders and transcoders registered with it, looked up by class,
// and the image header parsers.
package com.bumptech.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileEncoder;
import unnamed.LoadPath;
import unnamed.Loader;
import unnamed.ModelLoader;
import unnamed.LoaderFactory;
import unnamed.ModelLoaderRegistry;
import unnamed.Resource;
import unnamed.ResourceDecoder;
import unnamed.ResourceEncoder;
import unnamed.ResourceTranscoder;

public class Registry {
    public final ModelLoaderRegistry modelLoaderRegistry;
    public final List<Object[]> decoders = new ArrayList<>();
    public final List<Object[]> transcoders = new ArrayList<>();
    public final List<ImageHeaderParser> imageHeaderParsers = new ArrayList<>();

    public Registry(ModelLoaderRegistry modelLoaderRegistry) {
        this.modelLoaderRegistry = modelLoaderRegistry;
    }

    @NonNull
    public <Model, Data> Registry append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
            @NonNull LoaderFactory<Model, Data> factory) {
        modelLoaderRegistry.append(modelClass, dataClass, factory);
        return this;
    }

    @NonNull
    public <Data, TResource> Registry append(@NonNull Class<Data> dataClass, @NonNull Class<TResource> resourceClass,
            @NonNull ResourceDecoder<Data, TResource> decoder) {
        decoders.add(new Object[] {dataClass, resourceClass, decoder});
        return this;
    }

    @NonNull
    public <TResource, Transcode> Registry register(@NonNull Class<TResource> resourceClass,
            @NonNull Class<Transcode> transcodeClass, @NonNull ResourceTranscoder<TResource, Transcode> transcoder) {
        transcoders.add(new Object[] {resourceClass, transcodeClass, transcoder});
        return this;
    }

    @NonNull
    public Registry register(@NonNull ImageHeaderParser parser) {
        imageHeaderParsers.add(parser);
        return this;
    }

    /** The image header parsers, in the order they were registered. */
    @NonNull
    public List<ImageHeaderParser> getImageHeaderParsers() {
        // Returns an empty list when no parser is registered, while Glide throws
        // NoImageHeaderParserException.
        return imageHeaderParsers;
    }

    /** The model loaders that handle the model. */
    @NonNull
    public <Model> List<ModelLoader<Model, ?>> getModelLoaders(@NonNull Model model) {
        List<ModelLoader<Model, ?>> result = new ArrayList<>();
        for (ModelLoader<Model, ?> loader : modelLoaderRegistry.getModelLoaders((Class<Model>) model.getClass())) {
            if (loader.handles(model)) {
                result.add(loader);
            }
        }
        // An empty result is returned as it is, while Glide throws NoModelLoaderAvailableException
        // when no loader handles the model.
        return result;
    }

    /** The path from data through a decoder and a transcoder to the transcode class, or null. */
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
            @NonNull Class<Data> dataClass, @NonNull Class<TResource> resourceClass, @NonNull Class<Transcode> transcodeClass) {
        for (Object[] decoder : decoders) {
            if (!((Class<?>) decoder[0]).isAssignableFrom(dataClass) || !resourceClass.isAssignableFrom((Class<?>) decoder[1])) {
                continue;
            }
            for (Object[] transcoder : transcoders) {
                if (((Class<?>) transcoder[0]).isAssignableFrom((Class<?>) decoder[1])
                        && transcodeClass.isAssignableFrom((Class<?>) transcoder[1])) {
                    // Takes the first decoder and transcoder pair that fits, while Glide's load
                    // path gathers every fitting decode path and caches the result. Unlike Glide,
                    // this stub finds no path when transcodeClass is assignable from the decoded
                    // class but no transcoder is registered for it, because it has no unit
                    // transcoder.
                    return new LoadPath<>((ResourceDecoder<Data, TResource>) decoder[2],
                            (ResourceTranscoder<TResource, Transcode>) transcoder[2]);
                }
            }
        }
        return null;
    }

    /** The encoder that writes a decoded resource to the disk cache; none is registered. */
    public <X> ResourceEncoder<X> getResultEncoder(@NonNull Resource<X> resource) {
        // Glide throws NoResultEncoderAvailableException when no encoder is registered for the
        // resource class, while this stub returns null.
        return null;
    }

    /** The encoder that writes source data to the disk cache; none is registered. */
    @NonNull
    public <X> FileEncoder<X> getSourceEncoder(@NonNull X data) throws NoSourceEncoderAvailableException {
        throw new NoSourceEncoderAvailableException(data.getClass());
    }

    /** The rewinder of the data: it hands back the data as it is. */
    @NonNull
    public <X> Loader<X> getRewinder(@NonNull final X data) {
        return new Loader<X>() {
            @Override
            public void cancel() {
            }

            @NonNull
            @Override
            public X load() {
                return data;
            }
        };
    }

    /** Whether a decoded resource can be written to the disk cache; no encoder is registered. */
    public boolean isResourceEncoderAvailable(@NonNull Resource<?> resource) {
        return false;
    }

    /** The resource classes that a decoder makes from the model's data and a transcoder takes. */
    @NonNull
    public List<Class<?>> getRegisteredResourceClasses(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Class<?> dataClass : modelLoaderRegistry.getDataClasses(modelClass)) {
            for (Object[] decoder : decoders) {
                Class<?> decoded = (Class<?>) decoder[1];
                if (((Class<?>) decoder[0]).isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(decoded)
                        && getLoadPath(dataClass, decoded, transcodeClass) != null && !result.contains(decoded)) {
                    result.add(decoded);
                }
            }
        }
        return result;
    }

    public static class NoSourceEncoderAvailableException extends RuntimeException {
        public NoSourceEncoderAvailableException(@NonNull Class<?> dataClass) {
            super("Failed to find source encoder for data class: " + dataClass);
        }
    }

    public static class NoModelLoaderAvailableException extends RuntimeException {
        public NoModelLoaderAvailableException(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
    }
}
