// Stands for Play services' task completion source: it keeps the result a task completes with.
package unnamed;

public final class dw2 {
    public boolean completed;
    public Object result;

    public final void complete(Object value) {
        this.result = value;
        this.completed = true;
    }
}
