/*
 * Builds its query by having the inherited decoder, cast to ChoiceListener, decode segments with
 * argument 5 into a fresh StringBuilder.
 */
package unnamed;

public final class IntentQueryHolder extends ContextClassBase {

	public IntentQueryHolder(BitRow rec) {
		super(rec);
	}
	
	@Override
	public final String getQuery() throws QueryException, StationParseException {
		StringBuilder stringBuffer = new StringBuilder();
		return ((ChoiceListener) decoder).decodeSegments(5, stringBuffer);
	}

}
