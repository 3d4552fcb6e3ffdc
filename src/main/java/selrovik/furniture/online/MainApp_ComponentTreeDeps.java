/*
 * Empty final class with no members, so it holds no logic.
 */
package selrovik.furniture.online;

public final class MainApp_ComponentTreeDeps {
}
