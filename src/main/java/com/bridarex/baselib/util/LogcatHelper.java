/*
 * Runs the shell logcat command so the device log is written to a timestamped file, finds that
 * logcat process in ps output so it can be stopped later, and lets callers append their own lines
 * to the same file. One shared instance comes from getInstance. startLogcat must run first because
 * it sets appProcess, logPath and logcatProcess; until then writeLog returns without writing and
 * killLogcat does nothing.
 */
package com.bridarex.baselib.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LogcatHelper {
    public final String baseDir = config.PathConfig.basePath;
    public ProcessInfo appProcess;
    public ProcessInfo logcatProcess;
    public String logPath;

    /**
     * volatile so the double-checked null test in getInstance sees a fully built instance.
     */
    public static volatile LogcatHelper instance = null;

    public static LogcatHelper getInstance() {
        if (instance == null) {
            synchronized (LogcatHelper.class) {
                if (instance == null) {
                    instance = new LogcatHelper();
                }
            }
        }
        return instance;
    }

    public void writeLog(String logStr) {
        // Returns without writing unless isFileExists accepts logPath. logPath stays null until
        // startLogcat sets it.
        if (!FileUtils.isFileExists(logPath)) {
            return;
        }

        FileWriter fW = null;
        try {
            // Opens in append mode and writes CRLF before each entry, which keeps entries on
            // separate lines.
            fW = new FileWriter(logPath, true);
            fW.write("\r\n");
            fW.write(logStr);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fW != null) {
                try {
                    fW.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true when the directory already exists or mkdirs creates it.
     */
    public final boolean createDirIfAbsent(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists())
            return file.mkdirs();
        return true;
    }

    public void clearLogcat() {
        try {
            Runtime.getRuntime().exec("logcat -c");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getLogPath() {
        return logPath;
    }

    /**
     * Returns the first ps line whose user column equals the app process's user. appProcess must
     * be set first, which startLogcat does, and a null list gives null.
     */
    public final ProcessInfo findSameProcess(ArrayList<String> processes) {
        if (null == processes) return null;
        for (String s : processes) {
            ProcessInfo info = new ProcessInfo(s);
            if (ProcessInfo.getUser(info).equals(ProcessInfo.getUser(appProcess))) return info;
        }
        return null;
    }

    /**
     * Keeps each ps line ending with processName, so a longer name ending in the same text also
     * matches. On IOException the lines read so far are returned.
     */
    public final ArrayList<String> listProcesses(String processName) {
        ArrayList<String> processes = new ArrayList<String>();
        try {
            Process p = Runtime.getRuntime().exec("ps");

            InputStream i = p.getInputStream();
            InputStreamReader iR = new InputStreamReader(i);
            BufferedReader bR = new BufferedReader(iR);

            String s;
            while ((s = bR.readLine()) != null) {
                if (s.endsWith(processName))
                    processes.add(s);
            }

            bR.close();
            iR.close();
            i.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return processes;
    }

    public void killLogcat() {
        if (null == logcatProcess)
            return;
        try {
            Runtime.getRuntime().exec("kill " + ProcessInfo.getPid(logcatProcess));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * folderName 分割存储目录
     * */
    @SuppressLint("SimpleDateFormat")
    public void startLogcat(Context context, String folderName, String logPath) {
        // Returns before touching any state when ps lists no process for the package name.
        ArrayList<String> app = listProcesses(context.getPackageName());
        if (app.size() == 0) return;
        appProcess = new ProcessInfo(app.get(0));
        try {
            String logDir = logPath;
            if (true == createDirIfAbsent(logDir)) {
                String dateFormat = "yyyyMMddHHmmss";
                SimpleDateFormat df = new SimpleDateFormat(dateFormat);
                Date now = Calendar.getInstance().getTime();
                // The file path is logPath/folderName/yyyyMMddHHmmss_log.txt; createDirIfAbsent
                // makes only logDir itself.
                this.logPath = logDir + File.separator + folderName + File.separator + df.format(now) + "_log.txt";
            }
            // When the directory cannot be made, this.logPath keeps the value from an earlier
            // call, and the method returns here only if there was none.
            if (this.logPath == null) return;

            FileUtils.createOrExistsFile(this.logPath);
            Runtime.getRuntime().exec("logcat -f " + this.logPath);

            ArrayList<String> logcat = listProcesses("logcat");
            if (logcat.size() == 0) return;
            // The logcat process kept is the one run by the same user as the app.
            logcatProcess = findSameProcess(logcat);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class ProcessInfo {

        public String user;
        public String pid;
        public String ppid;
        public String vsize;
        public String rss;
        public String wchan;
        public String pc;
        public String name;

        /**
         * Splits the line on runs of spaces. In "ab  cd", the token "ab" ends at the space at
         * index 2, i is set there, and the loop's i++ and the space check move on to "cd". At
         * least nine tokens are needed or get throws, token 7 is skipped, and a null line leaves
         * every field null.
         */
        public ProcessInfo(String ps) {
            if (null == ps)
                return;

            ArrayList<String> tokens = new ArrayList<String>();
            for (int i = 0; i < ps.length(); i++) {
                if (ps.charAt(i) != ' ') {
                    int j = i + 1;
                    for (; j < ps.length(); j++) {
                        if (ps.charAt(j) == ' ') {
                            break;
                        }
                    }
                    tokens.add(ps.substring(i, j));
                    i = j;
                }
            }

            this.user = tokens.get(0);
            this.pid = tokens.get(1);
            this.ppid = tokens.get(2);
            this.vsize = tokens.get(3);
            this.rss = tokens.get(4);
            this.wchan = tokens.get(5);
            this.pc = tokens.get(6);
            this.name = tokens.get(8);
        }

        public String toString() {
            StringBuffer str = new StringBuffer();
            str.append(this.user);
            str.append(" ");
            str.append(this.pid);
            str.append(" ");
            str.append(this.ppid);
            str.append(" ");
            str.append(this.vsize);
            str.append(" ");
            str.append(this.rss);
            str.append(" ");
            str.append(this.wchan);
            str.append(" ");
            str.append(this.pc);
            str.append(" ");
            str.append(this.name);
            return str.toString();
        }

        public static String getPid(ProcessInfo pi) {
            return pi.pid;
        }

        public static String getUser(ProcessInfo pi) {
            return pi.user;
        }
    }
}
