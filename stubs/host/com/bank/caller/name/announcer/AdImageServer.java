// Stand-in for the cross-promotion ad-image server that Home asks at ads.example (an ad service,
// not rebuilt here): a small HTTP server on this machine that lists the PNG images in adimages/
// beside this file, each with a store link made from its id, and serves them.
// stubs/hosts points ads.example at 127.0.0.1, so it listens there on port 80.
package com.bank.caller.name.announcer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

public class AdImageServer {
	static final File IMAGES = new File("stubs/host/com/bank/caller/name/announcer/adimages");
	static final String BASE = "http://ads.example/Blinker/";

	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/Blinker/jsonData.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File[] images = IMAGES.listFiles();
				Arrays.sort(images);
				StringBuilder json = new StringBuilder("[");
				for (File image : images) {
					String id = image.getName().replace(".png", "");
					json.append(json.length() > 1 ? "," : "").append("{\"id\":").append(id)
							.append(",\"url\":\"").append(BASE).append("images/").append(image.getName())
							.append("\",\"applink\":\"https://play.google.com/store/apps/details?id=com.example.ad")
							.append(id).append("\"}");
				}
				send(exchange, "application/json", json.append("]").toString().getBytes("UTF-8"));
			}
		});
		server.createContext("/Blinker/images/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File image = new File(IMAGES, new File(exchange.getRequestURI().getPath()).getName());
				if (!image.isFile()) {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				send(exchange, "image/png", Files.readAllBytes(image.toPath()));
			}
		});
		server.start();
		return server;
	}

	static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
