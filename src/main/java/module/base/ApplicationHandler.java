/*
 * Singleton helper that makes, under a parent path, a folder named after an IMAGES constant.
 */
package module.base;

import java.io.File;

public class ApplicationHandler {

    public enum IMAGES {
        FrameImages, Cache
    }

    private static final ApplicationHandler instance = new ApplicationHandler();

    public static ApplicationHandler getInstance() {
        return instance;
    }

    public File getOrCreateFolder(String parentPath, IMAGES folder) {
        File file = new File(parentPath, folder.name());
        // The result of mkdirs is ignored, so the File comes back even when the folder could not
        // be made.
        file.mkdirs();
        return file;
    }
}
