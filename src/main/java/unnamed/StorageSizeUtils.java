/*
 * Reports storage capacity and free space for external storage, the data directory, given paths
 * and mounted volumes, either as numbers or as formatted text. The numeric getters read block
 * counts and block sizes from StatFs and return kilobytes, or -1 when external storage is not
 * mounted. formatSize and getUnit turn byte counts into text. queryWithStorageManager reaches
 * hidden StorageManager and volume methods by reflection and uses getTotalSize for a volume's real
 * size on newer platforms. When that reflection fails it falls back to queryWithStatFs.
 */
package unnamed;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * @desc: 获取内存存储空间工具类
 */
public class StorageSizeUtils {
    /**
     * Suffixes are indexed by how many times getUnit divided by its base; getUnit stops at index
     * 4, so sizes beyond TB still print as TB.
     */
    private static String[] UNITS = new String[]{"B", "KB", "MB", "GB", "TB"};

    /**
     * 是否有外部共享存储（SD）
     */
    public static boolean externalMemoryAvailable() {
        // Only the MEDIA_MOUNTED state counts; read-only or unmounted media report false, which
        // makes the external getters return -1 or null.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    /**
     * 格式化存储大小
     */
    public static String formatSize(long size) {
        // Stays null for sizes under 1024, so small values print as a bare number without a unit.
        String suffix = null;
        // Divides at most twice, so the largest unit is MB, and each division truncates:
        // 5,000,000,000 bytes gives 4,882,812 KB, then 4,768 MB.
        if (size >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
            }
        }
        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        // Inserts a comma every three digits counting from the right end; for "4882812" the
        // offsets are 4 then 1, giving "4,882,812".
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }
        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    /**
     * 获取外部存储（SD）可用存储大小
     *
     * @return 返回字节(KB)
     */
    public static long getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            // The long getters exist from API 18; older releases fall back to the int getters.
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                    .getBlockSizeLong() : stat.getBlockSize();
            long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                    .getAvailableBlocksLong() : stat.getAvailableBlocks();
            // Multiplies before dividing, so partial kilobytes spread across blocks are not lost
            // to truncation; the result is bytes divided by 1024.
            return availableBlocks * blockSize / 1024;
        } else {
            return -1;
        }
    }

    /**
     * Same computation as getAvailableExternalMemorySize but on the given path; the mount check
     * still tests primary external storage, not that path, and -1 is returned when it is not
     * mounted.
     */
    public static long getAvailableExternalMemorySize1(File path) {
        if (externalMemoryAvailable()) {
            StatFs stat = new StatFs(path.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                    .getBlockSizeLong() : stat.getBlockSize();
            long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                    .getAvailableBlocksLong() : stat.getAvailableBlocks();
            return availableBlocks * blockSize / 1024;
        } else {
            return -1;
        }
    }


    /**
     * 获取内部存储可用存储大小
     *
     * @return 返回字节(KB)
     */
    public static long getAvailableInternalMemorySize() {
        // The data directory is always queried, so unlike the external getters there is no -1
        // result.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                .getBlockSizeLong() : stat.getBlockSize();
        long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                .getAvailableBlocksLong() : stat.getAvailableBlocks();
        return availableBlocks * blockSize / 1024;
    }

    /**
     * 获取内部存储可用存储大小
     *
     * @return 返回字节(KB)
     */
    public static long getAvailableInternalMemorySize1(File path) {
        // Applies no mount check; StatFs is built directly on whatever path is passed in.
        StatFs stat = new StatFs(path.getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                .getBlockSizeLong() : stat.getBlockSize();
        long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                .getAvailableBlocksLong() : stat.getAvailableBlocks();
        return availableBlocks * blockSize / 1024;
    }

    /**
     * 获取外部（SD）存储空间大小 返回字节(KB)
     */
    public static long getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                    .getBlockSizeLong() : stat.getBlockSize();
            long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                    .getBlockCountLong() : stat.getBlockCount();
            // Uses the block count, which includes used space, rather than the available blocks.
            return totalBlocks * blockSize / 1024;
        } else {
            return -1;
        }
    }

    /**
     * 获取外部（SD）存储空间大小 返回格式化后的字符串
     */
    public static String getTotalExternalMemorySizeStr() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                    .getBlockSizeLong() : stat.getBlockSize();
            long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat
                    .getBlockCountLong() : stat.getBlockCount();

            // Passes raw bytes rather than kilobytes, so formatSize can step up to KB and MB; null
            // signals unmounted storage.
            return formatSize(totalBlocks * blockSize);
        } else {
            return null;
        }
    }


    /**
     * Asks StorageStatsManager for a volume's full size in bytes; a null uuidStr selects the
     * default internal volume, otherwise the string must parse as a UUID.
     */
    public static long getTotalSize(Context context, String uuidStr) {
        try {
            UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
            StorageStatsManager ssm =
                    context.getSystemService(StorageStatsManager.class);
            return ssm.getTotalBytes(uuid);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            LogUtils.e("storage", "NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException 获取容量大小异常：" + e.toString());
        }

        return -1;
    }


    /**
     * 存储空间计算 单位转换
     *
     * @param size 文件大小，单位B
     * @param base 进制，如1024,1000
     */
    public static String getUnit(float size, float base) {
        // Divides while size exceeds base and fewer than four divisions have been made; 1,500,000
        // with base 1024 becomes 1464.84 then 1.43, printed as " 1.43 MB ". A size exactly equal
        // to base is not divided.
        int index = 0;
        while (size > base && index < 4) {
            size = size / base;
            index++;
        }
        // The text carries a leading and a trailing space and uses the default locale's decimal
        // separator.
        return String.format(Locale.getDefault(), " %.2f %s ", size, UNITS[index]);
    }

    public static boolean isExternalMemoryPath(String path) {
        String externalMemoryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // A substring match rather than a prefix test; path must not be null.
        if (path.contains(externalMemoryPath)) {
            return true;
        }
        return false;
    }

    /**
     * 从StatFs中获取
     */
    public static String queryWithStatFs() {

        // Uses the int getters at every API level; the values are widened to long before
        // multiplying.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long totalBlocks = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long freeBlocks = statFs.getFreeBlocks();

        LogUtils.d("storage", "=========");
        // Logs total, available and free in base 1024, but returns only the available figure, in
        // base 1000.
        LogUtils.d("storage", "total = " + StorageSizeUtils.getUnit(totalBlocks * blockSize, 1024));
        LogUtils.d("storage", "available = " + StorageSizeUtils.getUnit(availableBlocks * blockSize, 1024));
        LogUtils.d("storage", "free = " + StorageSizeUtils.getUnit(freeBlocks * blockSize, 1024));

        return StorageSizeUtils.getUnit(availableBlocks * blockSize, 1000);
    }


    /**
     * 从StorageManager中获取
     */
    public static String queryWithStorageManager(Context context) {
        // Returns formatted free space, or an empty string when reflection fails before M or the
        // permission is missing on M and later.
        final StorageManager storageManager =
                (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        long availableSize = 0;
        long totalSize = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // Before M, the hidden getVolumeList method supplies StorageVolume objects whose
                // getPathFile yields each volume's directory.
                Method getVolumesList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] volumes = (StorageVolume[]) getVolumesList.invoke(storageManager);

                if (volumes != null) {
                    Method fileMethod = null;
                    for (StorageVolume storageVolume : volumes) {
                        // The getPathFile Method is looked up once from the first volume's class
                        // and reused for the rest.
                        if (fileMethod == null) {
                            fileMethod = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) fileMethod.invoke(storageVolume);
                        // Totals and usable space are summed across all volumes, so the result
                        // covers internal and removable storage together.
                        totalSize += file.getTotalSpace();
                        availableSize += file.getUsableSpace();
                    }
                }

                LogUtils.d("storage", "totalSize = " + StorageSizeUtils.getUnit(totalSize, 1024) + " ,availableSize = " + StorageSizeUtils.getUnit(availableSize, 1024));
                return StorageSizeUtils.getUnit(availableSize, 1000);

            } catch (NoSuchMethodException e) {
                LogUtils.e("storage", "NoSuchMethodException 获取容量大小异常：" + e.toString());
            } catch (IllegalAccessException e) {
                LogUtils.e("storage", "IllegalAccessException 获取容量大小异常：" + e.toString());
            } catch (InvocationTargetException e) {
                LogUtils.e("storage", "InvocationTargetException 获取容量大小异常：" + e.toString());
            }
        } else {
            try {
                // From M on, getVolumes returns hidden volume objects read through reflection: an
                // int type field, plus getFsUuid, isMountedReadable and getPath.
                Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                List<Object> volumes = (List<Object>) getVolumes.invoke(storageManager);

                long systemSize = 0;
                // Despite its name, this accumulates used bytes (total minus free) across volumes.
                long available = 0;
                for (Object volume : volumes) {
                    Field type = volume.getClass().getField("type");
                    int typeInt = type.getInt(volume);
                    LogUtils.d("storage", "type: " + typeInt);
                    // 1: VolumeInfo.TYPE_PRIVATE
                    if (typeInt == 1) {
                        long volumeTotalSize = 0;
                        // From O the real size comes from StorageStatsManager by the volume's
                        // filesystem UUID, and on N_MR1 from getPrimaryStorageSize. On older
                        // releases it stays 0 until the filesystem total replaces it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Method getFsUuidMethod = volume.getClass().getDeclaredMethod("getFsUuid");
                            String uuidStr = (String) getFsUuidMethod.invoke(volume);
                            volumeTotalSize = getTotalSize(context, uuidStr);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            Method getPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                            volumeTotalSize = (long) getPrimaryStorageSize.invoke(storageManager);
                        }

                        Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                        Boolean isMountedReadableBool = (Boolean) isMountedReadable.invoke(volume);

                        // Unreadable volumes add nothing to the totals.
                        if (isMountedReadableBool) {
                            Method getPathMethod = volume.getClass().getDeclaredMethod("getPath");
                            File file = (File) getPathMethod.invoke(volume);

                            if (volumeTotalSize == 0) {
                                volumeTotalSize = file.getTotalSpace();
                            }

                            // The part of the volume the filesystem does not expose counts as
                            // system space, and it is overwritten rather than summed for each
                            // private volume. Example: a 64,000,000,000 byte volume with a
                            // 54,000,000,000 byte filesystem and 20,000,000,000 free bytes gives
                            // 10,000,000,000 system and 44,000,000,000 used.
                            systemSize = volumeTotalSize - file.getTotalSpace();
                            available += volumeTotalSize - file.getFreeSpace();
                            totalSize += volumeTotalSize;
                        }

                        // The used figure logged here is the running total over the volumes seen
                        // so far, not this volume alone.
                        LogUtils.d("storage", "type = " + typeInt + "totalSize = " + StorageSizeUtils.getUnit(volumeTotalSize, 1024) + " ,used(with system) = " + StorageSizeUtils.getUnit(available, 1024) + " ,free = " + StorageSizeUtils.getUnit(volumeTotalSize - available, 1024));
                    } else if (typeInt == 0) {
                        // 0: VolumeInfo.TYPE_PUBLIC
                        Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                        Boolean isMountedReadableBool = (Boolean) isMountedReadable.invoke(volume);

                        if (isMountedReadableBool) {
                            Method getPathMethod = volume.getClass().getDeclaredMethod("getPath");
                            File file = (File) getPathMethod.invoke(volume);
                            // Public volumes add their own filesystem totals; no system share is
                            // computed for them.
                            available += file.getTotalSpace() - file.getFreeSpace();
                            totalSize += file.getTotalSpace();
                        }
                    }
                }

                String totalStr = StorageSizeUtils.getUnit(totalSize, 1024);
                String availableStr = StorageSizeUtils.getUnit(available, 1024);
                String freeStr = StorageSizeUtils.getUnit(totalSize - available, 1024);
                String systemSizeStr = StorageSizeUtils.getUnit(systemSize, 1024);

                LogUtils.d("storage", "总内存 " + "total = " + totalStr + "\n" + "已用 used(with system) = " + availableStr +
                        "可用 available = " + freeStr + "系统大小：" + systemSizeStr);


                String totalStr2 = StorageSizeUtils.getUnit(totalSize, 1000);
                String availableStr2 = StorageSizeUtils.getUnit(available, 1000);
                String freeStr2 = StorageSizeUtils.getUnit(totalSize - available, 1000);
                String systemSizeStr2 = StorageSizeUtils.getUnit(systemSize, 1000);
                LogUtils.d("storage", "总内存 " + "total = " + totalStr2 + "\n" + "已用 used(with system) = " + availableStr2 +
                        "可用 available = " + freeStr2 + "系统大小：" + systemSizeStr2);

                // Returns free bytes, total minus used, in base 1000; for the single private
                // volume in the example above this is " 20.00 GB ".
                return StorageSizeUtils.getUnit(totalSize - available, 1000);
            } catch (SecurityException e) {
                // Logs the missing permission; control then reaches the empty-string return.
                LogUtils.e("storage", "缺少权限：permission.PACKAGE_USAGE_STATS");
            } catch (Exception e) {
                LogUtils.e("storage", "获取容量大小异常：" + e.toString());
                // Any other failure, including a missing hidden method or field or a null volume
                // list, falls back to the StatFs reading of primary external storage.
                return queryWithStatFs();
            }
        }

        // Reached only after a logged failure: one of the three reflection errors before M, or a
        // SecurityException from M on.
        return "";
    }
}
