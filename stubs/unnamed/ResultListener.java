// Stand-in for Play Core's OnCompleteListener: a listener of a task's result, a type only.
package unnamed;

public interface ResultListener<ResultT> {
}
