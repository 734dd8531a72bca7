// Stand-in for DSBridge (not served): only the members this app calls.
package wendu.dsbridge;

/** How an asynchronous bridge method answers the page: once with complete, or several times with setProgressData first. */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void setProgressData(T value);
}
