/*
 * Builds a script environment with a root scope over a shared ConstantPool, a child global scope
 * and built-ins declared on the root, then evaluates statement lists.
 */
package app.metrics;

public final class ScriptRuntime {
    public final ConstantPool bindings = new ConstantPool();
    public final ScopeStack rootScope;
    public final ScopeStack globalScope;
    public final NativeRegistry requireRegistry;

    public ScriptRuntime() {
        rootScope = new ScopeStack(null, bindings);
        globalScope = rootScope.createChild();
        requireRegistry = new NativeRegistry();
        // The registry is created first, so RequireFunction holds the same registry that
        // internal.platform is added to just after.
        rootScope.declare("require", new RequireFunction(requireRegistry));
        requireRegistry.register("internal.platform", PlatformFunction::new);
        rootScope.declare("runtime.counter", new CounterFunction(0.0));
    }

    public final ScriptValue evaluate(ScopeStack scope, ScriptStatement... statements) {
        ScriptValue result = ScriptValue.UNDEFINED;
        // Each statement overwrites result, and the root scope is verified after every one.
        // Function or object results are resolved against the caller's scope. The last result is
        // returned, or UNDEFINED when no statements are given.
        for (ScriptStatement statement : statements) {
            result = StatementFactory.fromStatement(statement);
            ScopeChecks.verify(this.rootScope);
            if(result instanceof ScriptFunction || result instanceof ScriptObject) {
                 result = bindings.resolve(scope, result);
            }
        }
        return result;
    }
}
