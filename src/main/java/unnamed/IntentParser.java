package unnamed;

import android.content.Intent;

import java.io.Serializable;
import java.text.ParseException;

/**
 * parseIntent builds the Intent from data and may throw. handleResult receives earlier data, the
 * result code and the returned Intent.
 */
public interface IntentParser {
    Object handleResult(Serializable previousData, int resultCode, Intent intent);

    Intent parseIntent(ParserHost context, Serializable data) throws ParseException, IntentDataException;
}
