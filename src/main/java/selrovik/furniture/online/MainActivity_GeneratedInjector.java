/*
 * Declares the one method a component implements to inject MainActivity.
 */
package selrovik.furniture.online;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
