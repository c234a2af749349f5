/*
 * Wraps another SSLSocketFactory, sends every socket creation to it, and adds TLS 1.2 to the
 * enabled protocols of each SSLSocket it returns. Non-SSL sockets and the cipher-suite lists pass
 * through from the delegate unchanged. The companion's enableTls12 does not install this factory
 * on the builder it receives.
 */
package co.vellezo.offerwall.networks

import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

  companion object {
    /**
     * Uses the platform default algorithm initialized with a null KeyStore, which means the system
     * trust store; `first` throws if no X509TrustManager is present.
     */
    private val trustManager by lazy {
      TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as? KeyStore) }
        .trustManagers
        .first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * no-op. builder를 그대로 반환한다.
     */
    @JvmStatic
    fun enableTls12(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
  }

  /**
   * Appends without checking for duplicates, so ["TLSv1", "TLSv1.1"] becomes ["TLSv1", "TLSv1.1",
   * "TLSv1.2"]. A socket that does not support TLS 1.2 makes setEnabledProtocols throw.
   */
  private fun upgradeSocket(socket: Socket): Socket {
    if (socket is SSLSocket) {
      socket.enabledProtocols = socket.enabledProtocols + TlsVersion.TLS_1_2.javaName
    }
    return socket
  }

  override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

  override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

  /**
   * Layers TLS over an already connected socket, such as a proxy tunnel; autoClose decides whether
   * closing the TLS socket also closes that underlying socket.
   */
  override fun createSocket(socket: Socket, host: String, port: Int, autoClose: Boolean): Socket =
    upgradeSocket(delegate.createSocket(socket, host, port, autoClose))

  override fun createSocket(host: String, port: Int): Socket =
    upgradeSocket(delegate.createSocket(host, port))

  override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
    upgradeSocket(delegate.createSocket(host, port, localHost, localPort))

  override fun createSocket(host: InetAddress, port: Int): Socket =
    upgradeSocket(delegate.createSocket(host, port))

  override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
    upgradeSocket(delegate.createSocket(address, port, localAddress, localPort))
}
