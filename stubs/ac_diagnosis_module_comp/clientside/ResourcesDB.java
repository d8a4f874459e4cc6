// Replacement for the diagnosis module's text resources: texts by id from a properties file.
package ac_diagnosis_module_comp.clientside;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class ResourcesDB {

	private Properties texts = new Properties();

	public ResourcesDB(String path) {
		try (FileInputStream in = new FileInputStream(path)) {
			texts.load(in);
		} catch (IOException ex) {
			// no file: no texts
		}
	}

	public String getResource(int id) {
		return texts.getProperty(id + "");
	}
}
