/*
 * Strategy that builds a typed Response from the given HttpClient.
 */
package unnamed;

public interface ResponseFactory<T, Y> {
    Response<T, Y> createResponse(HttpClient httpClient);
}
