/*
 * Declares the one method a component implements to inject MainApp.
 */
package selrovik.furniture.online;

public interface MainApp_GeneratedInjector {
    void injectMainApp(MainApp mainApp);
}
