/*
 * Checks the compiled type system: it resolves the urn:note document type and parses and validates
 * notes, and loading its holder class without XMLBeans fails with a hint about xbean.jar.
 */
package schemaorg_apache_xmlbeans.system.s069AF9FF5D010B0F37A082ED3412C9F4;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class TypeSystemHolderTest {
    @Test
    public void findsParsesAndValidatesNotes() throws Exception {
        SchemaTypeSystem ts = TypeSystemHolder.typeSystem;
        SchemaType type = ts.findDocumentType(new QName("urn:note", "note"));
        assertNotNull(type);
        XmlObject good = ts.parse("<note xmlns='urn:note'><to>Ann</to><body>Hi</body></note>", null, null);
        assertEquals(type, good.schemaType());
        assertTrue(good.validate());
        // This note differs from the valid one only by lacking the to element, so it must fail
        // validation.
        assertFalse(ts.parse("<note xmlns='urn:note'><body>Hi</body></note>", null, null).validate());
    }

    @Test
    public void failsWithItsOwnMessageWithoutXmlBeans() throws Exception {
        URL classes = TypeSystemHolder.class.getProtectionDomain().getCodeSource().getLocation();
        // The loader sees only the holder's own class location plus the platform loader, so
        // XMLBeans is unreachable and initializing the class must throw.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            Class.forName(TypeSystemHolder.class.getName(), true, loader);
            fail("loaded without XMLBeans");
        } catch (ExceptionInInitializerError e) {
            // The cause must carry the holder's own hint rather than a bare class-loading error.
            assertTrue(e.getCause().getMessage().contains("make sure xbean.jar is on the classpath"));
        }
    }
}
