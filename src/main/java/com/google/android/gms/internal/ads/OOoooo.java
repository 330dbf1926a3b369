/*
 * Wraps the platform's default SSL socket factory so that each socket it creates is adjusted for
 * an OOOOOo owner before it is returned. Each of the five createSocket overloads passes its
 * arguments unchanged to the default factory, then sends the new socket through the private
 * O000000o(Socket). That method applies the owner's receive buffer size and calls
 * OOOOOo.access$2200 with the owner and the socket. The owner's O0000o is read again at every
 * creation, so a change to it affects only sockets created afterwards.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

final class OOoooo extends SSLSocketFactory {
    /**
     * Delegate taken from SSLSocketFactory.getDefault() when the instance is built; it does all
     * the real socket creation and answers every cipher-suite query.
     */
    private SSLSocketFactory O000000o = (SSLSocketFactory) SSLSocketFactory.getDefault();
    private final OOOOOo O00000Oo;

    OOoooo(OOOOOo owner) {
        this.O00000Oo = owner;
    }

    // Applies the owner's receive buffer size, then lets the owner configure the socket further.
    private final Socket O000000o(Socket socket) throws SocketException {
        // A value of 0 or below skips the call, leaving the buffer size the default factory chose.
        if (this.O00000Oo.O0000o > 0) {
            socket.setReceiveBufferSize(this.O00000Oo.O0000o);
        }
        OOOOOo.access$2200(this.O00000Oo, socket);
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; when autoClose is true, closing the
        // returned socket also closes the one passed in.
        Socket createSocket = this.O000000o.createSocket(socket, host, port, autoClose);
        // A SocketException from the configuration step propagates out of createSocket instead of
        // the socket being returned.
        O000000o(createSocket);
        return createSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.O000000o.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.O000000o.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket createSocket = this.O000000o.createSocket(host, port);
        O000000o(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = this.O000000o.createSocket(host, port, localAddress, localPort);
        O000000o(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket createSocket = this.O000000o.createSocket(address, port);
        O000000o(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = this.O000000o.createSocket(address, port, localAddress, localPort);
        O000000o(createSocket);
        return createSocket;
    }
}
