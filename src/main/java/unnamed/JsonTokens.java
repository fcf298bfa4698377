/*
 * Collects stateless static helpers. They read JSON numbers by a strategy code and map token codes
 * to stored codes and back. They also sum varint sizes, build strings, release resources and turn
 * integer ids into fixed names. The last helper calls a named function in a script scope, falling
 * back to a built-in hasOwnProperty. Each method works only on its arguments.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public abstract class JsonTokens {
  /**
   * Picks the parse by token. Code 2 wraps the raw text in a LazilyParsedNumber. Code 3 yields a
   * Long when possible and a Double otherwise. Code 1 defers to the reader's nextNumber. Any other
   * code falls through to NumberParser.
   */
  public static Number readNumber(int token, JsonReader reader) throws JsonIOException {
    switch (token) {
      case 2: 
        return new LazilyParsedNumber(reader.nextString());
      case 3: 
        String number = reader.nextString();
        Number result;
        // Example: "12" becomes Long 12 and "1.5" becomes a Double. "1e3" has no dot but fails
        // Long parsing, so it is retried as the Double 1000.0.
        if (number.indexOf('.') >= 0) {
          result = parseDouble(number, reader);
        } else {
          try {
            result = Long.parseLong(number);
          } catch (NumberFormatException ignored) {
            result = parseDouble(number, reader);
          }
        }
        return result;
      case 1: 
        return reader.nextNumber();
    }
    String number = reader.nextString();
    try {
      return NumberParser.parse(number);
    } catch (NumberFormatException e) {
      // Reports the offending text with the reader's current path and keeps the
      // NumberFormatException as the cause.
      throw new JsonSyntaxException(
          StringUtils2.builderOf3("Cannot parse ", number, "; at path ").append(reader.getPath(true)).toString(), e, 3);
    }
  }

  public static Double parseDouble(String value, JsonReader reader) throws JsonIOException {
    try {
      Double d = Double.valueOf(value);
      // NaN and infinities are accepted only when the reader's mode is 1. For example, "Infinity"
      // parses to an infinite Double and throws in every other mode.
      if ((d.isInfinite() || d.isNaN()) && reader.mode != 1) {
        throw new JsonIOException(
            "JSON forbids NaN and infinities: "
                + d
                + "; at path "
                + reader.getPath(true));
      }
      return d;
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(
          StringUtils2.builderOf3("Cannot parse ", value, "; at path ").append(reader.getPath(true)).toString(), e, 3);
    }
  }

  /**
   * Maps a value's runtime type to a tag: String 2, Boolean 1, Long 3, Double 4. Any other type
   * throws AssertionError, and null reaches getClass and throws NullPointerException.
   */
  public static int tagOf(Object obj) {
    if (obj instanceof String) {
      return 2;
    } else if (obj instanceof Boolean) {
      return 1;
    } else if (obj instanceof Long) {
      return 3;
    } else if (obj instanceof Double) {
      return 4;
    }
    throw new AssertionError("invalid tag type: " + obj.getClass());
  }

  /**
   * Shifts tokens 0 to 8 up by one and maps 20, 21 and 22 to 10, 11 and 12, so fromStoredCode
   * reverses it exactly. Any other token yields 0, which fromStoredCode rejects.
   */
  public static int toStoredCode(int token) {
    int val = 0;
    switch (token) {
      case 4: 
        val = 5;
        break;
      case 0: 
        val = 1;
        break;
      case 3: 
        val = 4;
        break;
      case 1: 
        val = 2;
        break;
      case 5: 
        val = 6;
        break;
      case 2: 
        val = 3;
        break;
      case 6: 
        val = 7;
        break;
      case 7: 
        val = 8;
        break;
      case 8: 
        val = 9;
        break;
      case 20: 
        return 10;
      case 21: 
        return 11;
      case 22: 
        return 12;
    }
    return val;
  }

  /**
   * Tokens 4 and 5 count as special and 1 to 3 do not; any other value throws a
   * NullPointerException through throw null.
   */
  public static boolean isSpecialToken(int token) {
    switch (token) {
      case 1: 
      case 2: 
      case 3: 
        return false;
      case 4: 
      case 5: 
        return true;
      default:
        throw null;
    }
  }

  /**
   * Inverse of toStoredCode: stored codes 1 to 9 drop by one and 10 to 12 become 20 to 22.
   * Anything else, including 0, throws a NullPointerException.
   */
  public static int fromStoredCode(int tok) {
    int val = 0;
    switch (tok) {
      case 5: 
        val = 4;
        break;
      case 1: 
        val = 0;
        break;
      case 4: 
        val = 3;
        break;
      case 2: 
        val = 1;
        break;
      case 6: 
        val = 5;
        break;
      case 3: 
        val = 2;
        break;
      case 7: 
        val = 6;
        break;
      case 8: 
        val = 7;
        break;
      case 9: 
        val = 8;
        break;
      case 10: 
        return 20;
      case 11: 
        return 21;
      case 12: 
        return 22;
      default:
        throw null;
    }
    return val;
  }

  /**
   * Returns the varint32Size of fieldNumber plus both remaining sizes; no hashing takes place.
   */
  public static int hashWithOrdinal(int fieldNumber, int packedLen, int varintSize) {
    return CodedOutput.varint32Size(fieldNumber) + packedLen + varintSize;
  }

  /**
   * Same sum as hashWithOrdinal, but over three extra sizes.
   */
  public static int hashWithOrdinal4(int fieldNumber, int v1, int v2, int v3) {
    return CodedOutput.varint32Size(fieldNumber) + v1 + v2 + v3;
  }

  /**
   * Int arithmetic that wraps on overflow. Example: str "a" (hashCode 97), word 3 and tag 2 give
   * (3 + 97) * 2 = 200.
   */
  public static int hashMix(String str, int word, int tag) {
    return (word + str.hashCode()) * tag;
  }

  /**
   * Advances the iterator once and touches the element's class before the exception is built. An
   * exhausted iterator therefore throws NoSuchElementException and a null element throws
   * NullPointerException. The ClassCastException is returned, not thrown.
   */
  public static ClassCastException castError(Iterator iter) {
    iter.next().getClass();
    return new ClassCastException();
  }

  public static String concat4(String a, String b, String c, String d) {
    return a + b + c + d;
  }

  /**
   * The returned text is the whole buffer, including anything out held before label and count were
   * appended.
   */
  public static String appendIntTo(int count, String label, StringBuilder out) {
    out.append(label);
    out.append(count);
    return out.toString();
  }

  public static StringBuilder builderOf2(String a, String b) {
    return new StringBuilder().append(a).append(b);
  }

  /**
   * Seeds the builder with a, so a null a throws NullPointerException, whereas builderOf5 appends
   * the text "null" instead.
   */
  public static StringBuilder builderOf5Start(String a, String b, String c, String d, String e) {
    return new StringBuilder(a).append(b).append(c).append(d).append(e);
  }

  /**
   * Seeding with label means a null label throws NullPointerException rather than printing "null".
   */
  public static String appendInt(int count, String label) {
    return new StringBuilder(label).append(count).toString();
  }

  /**
   * Appends the text ActivityNames.selectUrl gives for client, then label, and returns the full
   * buffer text, including any earlier content.
   */
  public static String appendActivityName(FireReportActivity client, StringBuilder out, String label) {
    out.append(ActivityNames.selectUrl(client));
    out.append(label);
    return out.toString();
  }

  /**
   * Example: a buffer of size 3 asks for slice(6).
   */
  public static JsonBuffer doubleSize(JsonBuffer buf) {
    int size = buf.size();
    return buf.slice(size + size);
  }

  /**
   * A null resource matches no instanceof test and ends in Assertions.throwIllegalArgument; an
   * exception from close propagates to the caller.
   */
  public static void closeQuietly(AutoCloseable resource) throws Exception {
    if (resource instanceof AutoCloseable) {
      resource.close();
    } else if (resource instanceof ExecutorService) {
      ExecutorUtils.shutdownQuietly((ExecutorService) resource);
    } else if (resource instanceof TypedArray) {
      ((TypedArray) resource).recycle();
    } else if (resource instanceof MediaMetadataRetriever) {
      ((MediaMetadataRetriever) resource).release();
    } else if (resource instanceof MediaDrm) {
      ((MediaDrm) resource).release();
    } else if (resource instanceof DrmManagerClient) {
      ((DrmManagerClient) resource).release();
    } else if (resource instanceof ContentProviderClient) {
      ((ContentProviderClient) resource).release();
    } else {
      Assertions.throwIllegalArgument();
    }
  }

  public static StringBuilder builderOf5(String a, String b, String c, String d, String e) {
    return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
  }

  /**
   * Maps every id from 1 to 89 to one fixed key string, each id once; any other id throws a
   * NullPointerException. A new key needs a new case with an id not yet used.
   */
  public static String prefKeyName(int id) {
    String result;
    switch (id) {
      case 73: result = "a027"; break;
      case 40: result = "casehandleLdate"; break;
      case 44: result = "otherorg_id"; break;
      case 29: result = "password"; break;
      case 76: result = "a031"; break;
      case 55: result = "a009"; break;
      case 61: result = "a015"; break;
      case 81: result = "a036"; break;
      case 45: result = "support_token"; break;
      case 74: result = "a028"; break;
      case 62: result = "a016"; break;
      case 87: result = "select_list_type"; break;
      case 67: result = "a021"; break;
      case 60: result = "a014"; break;
      case 66: result = "a020"; break;
      case 43: result = "isOnlineData"; break;
      case 79: result = "a034"; break;
      case 53: result = "a007"; break;
      case 71: result = "a025"; break;
      case 52: result = "a006"; break;
      case 24: result = "intTimeOrderUp"; break;
      case 25: result = "intStatusOrderUp"; break;
      case 37: result = "deviceStreamType"; break;
      case 85: result = "diffSecond"; break;
      case 82: result = "storeCSNO"; break;
      case 28: result = "carStatus"; break;
      case 64: result = "a018"; break;
      case 27: result = "devno"; break;
      case 26: result = "searchCsno"; break;
      case 36: result = "titleDeptname"; break;
      case 12: result = "verify_code"; break;
      case 4: result = "dept_no_car"; break;
      case 78: result = "a033"; break;
      case 5: result = "dept_name_car"; break;
      case 10: result = "user_type_detail"; break;
      case 3: result = "dept_no"; break;
      case 48: result = "REPTYPE"; break;
      case 72: result = "a026"; break;
      case 83: result = "storeAddr"; break;
      case 6: result = "call_no"; break;
      case 35: result = "msgTime"; break;
      case 88: result = "car_dispatch_status"; break;
      case 30: result = "deviceName"; break;
      case 69: result = "a023"; break;
      case 38: result = "openGetMsgHandler"; break;
      case 59: result = "a013"; break;
      case 32: result = "carKind"; break;
      case 1: result = "unit_list_xml"; break;
      case 68: result = "a022"; break;
      case 17: result = "choiceIndeptValue"; break;
      case 84: result = "storeHosp"; break;
      case 19: result = "searchUnit"; break;
      case 89: result = "trainModeCarGetDisp"; break;
      case 2: result = "unit_name"; break;
      case 75: result = "a030"; break;
      case 86: result = "car_type"; break;
      case 15: result = "choiceDeptValue"; break;
      case 23: result = "searchCaseKind"; break;
      case 56: result = "a010"; break;
      case 31: result = "devicegroup"; break;
      case 49: result = "HASCase"; break;
      case 9: result = "user_type"; break;
      case 42: result = "city"; break;
      case 51: result = "a005"; break;
      case 77: result = "a032"; break;
      case 70: result = "a024"; break;
      case 22: result = "searchDateTimeKeyEnd"; break;
      case 58: result = "a012"; break;
      case 14: result = "empl_or_car"; break;
      case 50: result = "a004"; break;
      case 63: result = "a017"; break;
      case 33: result = "deviceStatus"; break;
      case 13: result = "account"; break;
      case 57: result = "a011"; break;
      case 39: result = "isShowMap"; break;
      case 47: result = "GPSResiverOK"; break;
      case 41: result = "canUseRadio"; break;
      case 7: result = "car_no"; break;
      case 21: result = "searchDateTimeKeyBegin"; break;
      case 16: result = "choiceDeptKey"; break;
      case 8: result = "user_name"; break;
      case 80: result = "a035"; break;
      case 18: result = "choiceIndeptKey"; break;
      case 20: result = "searchUnitKey"; break;
      case 54: result = "a008"; break;
      case 65: result = "a019"; break;
      case 34: result = "msgSeq"; break;
      case 46: result = "GPSResiverLeader"; break;
      case 11: result = "mode"; break;
      default: throw null;
    }
    return result;
  }

  /**
   * Maps codes 1 to 12 to constant names, each code once; any other code throws a
   * NullPointerException.
   */
  public static String uploadEligibilityName(int code) {
    String result;
    switch (code) {
      case 1: result = "CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN"; break;
      case 9: result = "CLIENT_FLAG_OFF"; break;
      case 8: result = "NOT_ENABLED_IN_MANIFEST"; break;
      case 12: result = "MISSING_SGTM_SERVER_URL"; break;
      case 5: result = "NON_PLAY_MODE"; break;
      case 7: result = "MISSING_JOB_SCHEDULER"; break;
      case 4: result = "ANDROID_TOO_OLD"; break;
      case 6: result = "SDK_TOO_OLD"; break;
      case 2: result = "CLIENT_UPLOAD_ELIGIBLE"; break;
      case 11: result = "PINNED_TO_SERVICE_UPLOAD"; break;
      case 3: result = "MEASUREMENT_SERVICE_NOT_ENABLED"; break;
      case 10: result = "SERVICE_FLAG_OFF"; break;
      default: throw null;
    }
    return result;
  }

  /**
   * Looks fnName up in the scope first. A JsFunction found there is called with ctx and args; any
   * other value found there is reported as not a function and yields null. The built-in
   * hasOwnProperty applies only when the name is absent, so a scope entry with that name shadows
   * it.
   */
  public static ScriptValue callFunction(JsScope scope, JsIdentifier fnName, DateUtil ctx, ArrayList args) {
    String fnNameStr = fnName.name;
    if (scope.has(fnNameStr)) {
      ScriptValue scriptFn = scope.get(fnNameStr);
      if (scriptFn instanceof JsFunction) {
        return ((JsFunction) scriptFn).call(ctx, args);
      }
      ErrorReporter.report(Parquet.concat(fnNameStr, " is not a function"));
      return null;
    }
    if ("hasOwnProperty".equals(fnNameStr)) {
      // The single argument is first evaluated through ctx.target, which must be a CallbackSink,
      // and its string value is then tested as a key in the scope.
      JsonParser.checkArgCount("hasOwnProperty", 1, args);
      ScriptValue v = (ScriptValue) args.get(0);
      ScriptValue eval = ((CallbackSink) ctx.target).transform(ctx, v);
      if (scope.has(eval.stringValue())) {
        return ScriptValue.TRUE;
      } else {
        return ScriptValue.FALSE;
      }
    }
    // An unknown name is reported and yields null rather than throwing here.
    ErrorReporter.report(StringUtils2.concat2("Object has no function ", fnNameStr));
    return null;
  }
}
