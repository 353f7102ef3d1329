/*
 * A public constant array holding one fully qualified class name string.
 */
package presenters;

/**
 * 模块 Application 类名列表
 */
public class ModuleConfig {
    public static final String[] appClassNames = new String[]{
            "com.velrelin.libs.BaseModuleApp"
    };
}
