/*
 * Provides a script-callable "log" function that forwards to the host's logger along with the
 * stack and thread flags fixed at construction. With one argument that value is logged as a string
 * at level 3. With more, the first argument is a numeric level code, the second the message, and
 * at most three more become extra string arguments. Each argument goes through the context's
 * evaluator before conversion, and every path returns undefined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends BaseFunction {

    public final boolean includeStack;

    public final boolean includeThread;

    public final LoggerHolder host;

    public LogFunction(LoggerHolder loggerHolder, boolean includeStack, boolean includeThread) {
        super("log");
        this.host = loggerHolder;
        this.includeStack = includeStack;
        this.includeThread = includeThread;
    }

    @Override
    public final ScriptValue evaluate(MultiRoleHolder scriptContext, List args) {
        d01.requireArgs("log", 1, args);
        int size = args.size();
        UndefinedValue result = ScriptValue.UNDEFINED;
        LoggerHolder host = this.host;
        if (size == 1) {
            // A single argument is always the message, never a level code.
            String message = ((CallbackSink) scriptContext.evaluator).transform(scriptContext, (ScriptValue) args.get(0)).stringValue();
            List noArgs = Collections.EMPTY_LIST;
            ((TaggedHolder) host.logger).logEvent(3, message, noArgs, this.includeStack, this.includeThread);
            return result;
        }
        CallbackSink evaluator = (CallbackSink) scriptContext.evaluator;
        // The level argument is evaluated as a number and converted with d01.toInt before mapping,
        // e.g. code 2 gives logger level 4, code 3 gives 1, and code 4 falls to the default of 3.
        int levelCode = d01.toInt(evaluator.transform(scriptContext, (ScriptValue) args.get(0)).numberValue());
        // Maps the script's level code to the logger's level; unknown codes log at level 3.
        int logEventLevel;
        if (levelCode == 2) {
            logEventLevel = 4;
        } else if (levelCode == 3) {
            logEventLevel = 1;
        } else if (levelCode == 5) {
            logEventLevel = 5;
        } else if (levelCode == 6) {
            logEventLevel = 2;
        } else {
            logEventLevel = 3;
        }
        String message = evaluator.transform(scriptContext, (ScriptValue) args.get(1)).stringValue();
        if (args.size() == 2) {
            List noArgs = Collections.EMPTY_LIST;
            ((TaggedHolder) host.logger).logEvent(logEventLevel, message, noArgs, this.includeStack, this.includeThread);
            return result;
        }
        ArrayList arrayList = new ArrayList();
        // Only indices 2, 3 and 4 are read: with seven arguments, min(7, 5) stops the loop at
        // index 4, so the sixth and seventh are never evaluated.
        for (int i = 2; i < Math.min(args.size(), 5); i++) {
            arrayList.add(evaluator.transform(scriptContext, (ScriptValue) args.get(i)).stringValue());
        }
        ((TaggedHolder) host.logger).logEvent(logEventLevel, message, arrayList, this.includeStack, this.includeThread);
        return result;
    }
}
