// Plain stand-in for the bank's two REST proxy layers (PIN reset and REST):
// each POST is answered with status 200 and the JSON body it received.
package proxylayer;

import com.avaya.aps.utils.GetConfigurationDetails;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;

public class ProxyLayerStub {

	public static HttpServer start() throws IOException {
		URI pinReset = URI.create(GetConfigurationDetails.get("REST.URL.PinResetProxyLayer"));
		URI rest = URI.create(GetConfigurationDetails.get("REST.URL.RestProxyLayer"));
		HttpServer server = HttpServer.create(new InetSocketAddress(pinReset.getHost(), pinReset.getPort()), 0);
		server.createContext(pinReset.getPath(), ProxyLayerStub::echo);
		server.createContext(rest.getPath(), ProxyLayerStub::echo);
		server.start();
		return server;
	}

	static void echo(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start();
		System.out.println("Proxy layer stand-in listening on " + server.getAddress());
	}
}
