package zennerio;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the mod through the stand-in loader before any test class, and so any game class, loads. */
public class BootListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Loader.boot(EnvType.CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
