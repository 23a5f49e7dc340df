/*
 * Checks that back on the plain main menu calls System.exit with status 0. A SecurityManager that
 * throws on checkExit keeps the test JVM alive to read the status. The finally block removes that
 * manager, so later tests in the same JVM run without it.
 */
package com.sollenix.hindigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	/** Turns System.exit into an exception, so that the test JVM lives on to check it. */
	static class ExitCaught extends SecurityException {
		final int status;

		ExitCaught(int status) {
			this.status = status;
		}
	}

	@Test
	@SuppressWarnings("removal")
	public void backOnThePlainMainMenuEndsTheProcess() {
		Player.launchToMenu();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new ExitCaught(status);
			}

			// Left empty so that every other permission check passes while the manager is
			// installed; only exit throws.
			@Override
			public void checkPermission(Permission permission) {
			}
		});
		try {
			Player.back();
			fail("back did not end the process");
		} catch (ExitCaught exit) {
			assertEquals(0, exit.status);
		} finally {
			System.setSecurityManager(null);
		}
	}
}
