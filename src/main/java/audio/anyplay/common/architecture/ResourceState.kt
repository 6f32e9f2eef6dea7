/*
 * Models the state of a loaded or saved resource as a single value. Only Success, Error and
 * ValidationError carry data, and an Error may hold a retry callback.
 */
package audio.anyplay.common.architecture

sealed class ResourceState<T> {
    class Initial<T> : ResourceState<T>()
    class Empty<T> : ResourceState<T>()
    class Loading<T> : ResourceState<T>()
    class LoadingPart<T> : ResourceState<T>()
    class Saving<T> : ResourceState<T>()
    class ActionDone<T> : ResourceState<T>()
    class Success<T>(val data: T) : ResourceState<T>()
    data class Error<T>(val messageRes: Int? = null, val message: String? = null, val retryAction: (() -> Unit)? = null) : ResourceState<T>()
    class ValidationError<T>(val messages: Map<String, String>) : ResourceState<T>()
}
