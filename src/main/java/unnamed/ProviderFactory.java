/*
 * Firebase Provider whose get() result depends on kind. Kind 0 loads and constructs a
 * ComponentRegistrar from a class name, kind 1 returns a registrar given directly, and any other
 * kind builds an IidStore for a FirebaseApp. The payload's type must match the kind, or get()
 * throws ClassCastException.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

import java.lang.reflect.InvocationTargetException;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Object payload;

    public ProviderFactory(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        ComponentRegistrar componentRegistrar;
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                String str = (String) obj;
                try {
                    // A missing class is not an error: get() then returns null for that name.
                    Class<?> cls = Class.forName(str);
                    // The type check runs before construction, so a class that is not a
                    // ComponentRegistrar is never instantiated.
                    if (!ComponentRegistrar.class.isAssignableFrom(cls)) {
                        throw new InvalidRegistrarException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    // Needs a no-argument constructor. A missing or inaccessible constructor, an
                    // abstract class, or a constructor that throws each becomes an
                    // InvalidRegistrarException with the cause attached.
                    componentRegistrar = (ComponentRegistrar) cls.getDeclaredConstructor(null).newInstance(null);
                } catch (ClassNotFoundException unused) {
                    componentRegistrar = null;
                } catch (IllegalAccessException e) {
                    throw new InvalidRegistrarException(TextUtil.concat("Could not instantiate ", str, "."), e);
                } catch (InstantiationException e2) {
                    throw new InvalidRegistrarException(TextUtil.concat("Could not instantiate ", str, "."), e2);
                } catch (NoSuchMethodException e3) {
                    throw new InvalidRegistrarException(TextUtil.concat("Could not instantiate ", str), e3);
                } catch (InvocationTargetException e4) {
                    throw new InvalidRegistrarException(TextUtil.concat("Could not instantiate ", str), e4);
                }
                return componentRegistrar;
            case 1:
                return (ComponentRegistrar) obj;
            default:
                FirebaseApp firebaseApp = (FirebaseApp) obj;
                Object lock = FirebaseInstallations.m;
                // Each call creates a new IidStore; nothing is cached.
                IidStore iidStore = new IidStore(firebaseApp);
                return iidStore;
        }
    }
}
