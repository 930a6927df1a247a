/* Stand-in for the User Messaging Platform's provider of the consent information (not served). */
package consent;

public final class InstanceProvider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
