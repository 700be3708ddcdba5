// Stand-in for Agora's private-cloud access point settings (plain holder; the stand-in engine
// reaches no server).
package io.agora.rtc2;

import java.util.ArrayList;

public class LocalAccessPointConfiguration {
    public ArrayList<String> ipList;
    public ArrayList<String> domainList;
    public String verifyDomainName;
    public int mode;
}
