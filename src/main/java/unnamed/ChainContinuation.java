/*
 * Resumption state for Continuation2.process. On resume it stores the result in element, sets the
 * top bit of flags and calls process again with itself. No other field is touched here.
 */
package unnamed;

public final class ChainContinuation extends ContinuationBase {
    public ParserState parser;
    public String elementValue;
    public String[] qname;
    public int elementValueLength;
    public int position;
    public int constantPoolIndex;
    public Object element;
    public int flags;
    public final Continuation2 owner;

    public ChainContinuation(Continuation2 continuation2, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.element = obj;
        this.flags |= Integer.MIN_VALUE;
        return Continuation2.process(this.owner, null, 0, this);
    }
}
