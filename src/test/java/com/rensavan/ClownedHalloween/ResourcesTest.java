/*
 * Runs aapt on the packaged resource archive, checking that the badging shows the app's label and
 * icon, and that every constant in each nested class of R appears in the resource dump with its
 * id.
 */
package com.rensavan.ClownedHalloween;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class ResourcesTest {
	private static String dump(String what) throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", what, "target/resources.ap_").start();
		return new String(aapt.getInputStream().readAllBytes());
	}

	@Test
	public void appHasLabelAndIcon() throws Exception {
		assertTrue(dump("badging").contains("application: label='Program' icon='res/drawable/app_icon.png'"));
	}

	@Test
	public void everyIdOfRNamesItsResource() throws Exception {
		String resources = dump("resources");
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields()) {
				// The eight-digit hex pad matches aapt's id form, and the trailing colon stops one
				// name from matching a longer name it prefixes.
				String id = String.format("0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackageName(), type.getSimpleName(), field.getName());
				assertTrue(id, resources.contains(id));
			}
	}
}
