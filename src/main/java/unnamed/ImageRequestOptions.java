package unnamed;

/** Request options on their own, applied to a request with apply(). */
public class ImageRequestOptions extends RequestOptionsBuilder<ImageRequestOptions> {
}
