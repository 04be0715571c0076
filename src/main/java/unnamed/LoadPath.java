/*
 * Chains one decoder to one transcoder. load hands the data to the decoder, and only a decoded
 * resource ever reaches the transcoder, whose result is what the caller gets.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Decodes data into a resource and transcodes it to the type the request loads. */
public final class LoadPath<Data, ResourceType, Transcode> {
    public final ResourceDecoder<Data, ResourceType> decoder;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;

    public LoadPath(ResourceDecoder<Data, ResourceType> decoder, ResourceTranscoder<ResourceType, Transcode> transcoder) {
        this.decoder = decoder;
        this.transcoder = transcoder;
    }

    @Nullable
    public Resource<Transcode> load(@NonNull Data data, @NonNull Options options, int width, int height) throws IOException {
        // The decoder is asked first whether it takes this data with these options. If it does
        // not, load returns null without decoding.
        if (!decoder.handles(data, options)) {
            return null;
        }
        Resource<ResourceType> decoded = decoder.decode(data, width, height, options);
        // A null from decode also ends in null, so the transcoder never receives a missing
        // resource.
        return decoded == null ? null : transcoder.transcode(decoded, options);
    }
}
