package unnamed;

/**
 * Where the live server is. The default is the live server replacement on this machine
 * (stubs/live-server); set it before the first AppController.getSharedSocket() call to use another.
 */
public class ServerConfig {
    public static String socketUrl = "http://localhost:3000";
}
