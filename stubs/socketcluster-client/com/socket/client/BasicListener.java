// Stand-in for the SocketCluster client com.socket.client (not served): its connection listener; only the members this app calls.
package com.socket.client;

import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;

public interface BasicListener {

    void onConnected(Socket socket, Map<String, List<String>> headers);

    void onDisconnected(Socket socket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer);

    void onConnectError(Socket socket, WebSocketException exception);

    /** After the handshake or an authenticate: whether the server accepted the auth token. */
    void onAuthentication(Socket socket, Boolean status);

    /** The server sent a new auth token (#setAuthToken). */
    void onSetAuthToken(String token, Socket socket);
}
