package unnamed;

/**
 * The base of the beans a reply is parsed into.
 */
public class BaseResponse {
}
