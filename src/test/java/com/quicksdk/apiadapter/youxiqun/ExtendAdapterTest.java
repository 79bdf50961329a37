/*
 * Checks that the extension adapter reports function code 1 as unsupported, and that calling it
 * with a null activity gives an empty string.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendAdapterTest {

	@Test
	public void supportsNoFunction() {
		assertFalse(ExtendAdapter.getInstance().isFunctionSupported(1));
		assertEquals("", ExtendAdapter.getInstance().callFunction(null, 1));
	}
}
