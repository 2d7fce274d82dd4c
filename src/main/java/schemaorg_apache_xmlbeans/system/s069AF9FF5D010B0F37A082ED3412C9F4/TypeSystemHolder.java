/*
 * Exposes one schema type system, built once during class initialization by reflectively
 * constructing the XMLBeans implementation class with this holder's class as its argument. Class
 * lookups go through a helper that turns a missing class into a linkage error, while construction
 * failures become runtime exceptions.
 */
package schemaorg_apache_xmlbeans.system.s069AF9FF5D010B0F37A082ED3412C9F4;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * A failure in loadTypeSystem stops this class from initializing, so it is reported on first
     * access to the holder.
     */
    public static final SchemaTypeSystem typeSystem =
            loadTypeSystem();
            
    /**
     * Cached lookups, each filled at most once by the null checks in loadTypeSystem.
     */
    static Class typeSystemHolderClass, classClass;

    private TypeSystemHolder() {}

    // Instantiates the schema type system implementation through this class's loader,
    // passing this holder class to its constructor.
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            if ( typeSystemHolderClass == null )
                typeSystemHolderClass = loadClass(
                    "schemaorg_apache_xmlbeans.system.s069AF9FF5D010B0F37A082ED3412C9F4.TypeSystemHolder");
            if ( classClass == null )
                classClass = loadClass("java.lang.Class");
            // Passing true initializes the implementation class, and the holder's loader resolves
            // it where the holder itself was loaded.
            return (SchemaTypeSystem) Class.forName("org.apache.xmlbeans.impl." +
                                                    "schema.SchemaTypeSystemImpl", true,
                                                    typeSystemHolderClass.getClassLoader()).
                getConstructor(classClass).newInstance(typeSystemHolderClass);
        }
        catch (ClassNotFoundException e) 
        {
            // Only the lookup on the line above reaches here, because loadClass throws an Error
            // that neither catch handles.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl." +
                                       "SchemaTypeSystemImpl: make sure " +
                                       "xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // Other reflective failures land here, such as a missing constructor taking a Class or
            // an exception thrown inside it.
            throw new RuntimeException("Could not instantiate " +
                                       "SchemaTypeSystemImpl (" + e.toString()
                                       + "): is the version of xbean.jar " +
                                       "correct?", e);
        }
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // The original exception is kept as the cause.
            NoClassDefFoundError err = new NoClassDefFoundError();
            err.initCause(e);
            throw err;
        }
    }
}
