/*
 * Parses each command-line path with the compiled schema type system, validates it and prints
 * valid or invalid, listing the collected errors for each invalid file.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import schemaorg_apache_xmlbeans.system.s069AF9FF5D010B0F37A082ED3412C9F4.TypeSystemHolder;

public class Validate {
    public static void main(String[] args) throws Exception {
        for (String file : args) {
            XmlObject doc = TypeSystemHolder.typeSystem.parse(new File(file), null, null);
            // A fresh list for each file, filled by validate through the error listener, so errors
            // never carry over between files.
            List<XmlError> errors = new ArrayList<>();
            if (doc.validate(new XmlOptions().setErrorListener(errors))) {
                System.out.println(file + ": valid");
            } else {
                System.out.println(file + ": invalid");
                errors.forEach(e -> System.out.println("  " + e));
            }
        }
    }
}
