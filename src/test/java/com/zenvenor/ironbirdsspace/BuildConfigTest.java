/*
 * Checks under Robolectric that the package the test runtime loads reports the same package name,
 * long version code and version name as the generated BuildConfig constants.
 */
package com.zenvenor.ironbirdsspace;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildConfigTest {
  @Test
  public void loadedAppHasBuildConfigsPackageAndVersion() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Flags 0 asks for no optional PackageInfo sections, because only the basic name and version
    // fields are compared.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }
}
