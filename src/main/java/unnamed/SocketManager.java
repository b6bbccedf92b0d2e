package unnamed;

import android.content.Context;

import com.priratia.videocallrandomcall.AppController;

import org.json.JSONObject;

import io.socket.client.Socket;

/**
 * The app's one connection to the live server. Every request goes out as a "req" event whose
 * payload names the real request under "en".
 */
public class SocketManager {
    public static final String EVENT = "req";
    public static SocketManager instance;

    public Socket socket;
    public Context context;

    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public void init() {
        socket = AppController.getSharedSocket();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void connect() {
        socket.connect();
    }

    public void emit(JSONObject data) {
        socket.emit(EVENT, data);
    }

    public void close() {
        if (socket != null) {
            socket.disconnect();
        }
    }
}
