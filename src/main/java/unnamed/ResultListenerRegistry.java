package unnamed;

/** Interface for registering listeners for the result. */
public interface ResultListenerRegistry<ResultT> {

  /** Registers a listener to hear the result. */
  void addListener(ResultListener<ResultT> listener);
}
