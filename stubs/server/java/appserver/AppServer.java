package appserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server, www.app-server.example: serves the files of a folder by their
 * path over HTTPS on 127.0.0.1:443, 404 for any other path. Its certificate is made at the first
 * start, in the key store that javax.net.ssl.trustStore names, so that clients trust it.
 */
public final class AppServer {
  private AppServer() {
  }

  public static HttpsServer start(Path folder) throws Exception {
    File store = new File(System.getProperty("javax.net.ssl.trustStore"));
    String password = System.getProperty("javax.net.ssl.trustStorePassword");
    if (!store.exists()) {
      Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
          "-genkeypair", "-keystore", store.getPath(), "-storepass", password, "-keyalg", "RSA",
          "-dname", "CN=www.app-server.example", "-ext", "san=dns:www.app-server.example")
          .inheritIO().start();
      if (keytool.waitFor() != 0) {
        throw new IllegalStateException("keytool failed");
      }
    }
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(KeyStore.getInstance(store, password.toCharArray()), password.toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(keys.getKeyManagers(), null, null);
    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.createContext("/", exchange -> {
      Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
      if (Files.isRegularFile(file)) {
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
      } else {
        exchange.sendResponseHeaders(404, -1);
      }
      exchange.close();
    });
    server.start();
    return server;
  }
}
