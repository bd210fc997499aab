// Stand-in for the builder's web server. The app names fixed hosts (http://app.jaltalia.example/ws/
// for the Retrofit API utilerias.WS; app.jaltalia.example, app.example, app.gallery-host.example,
// app.inmobiliaria.example, cdn.example ... for files). The start and the tests point the JVM's
// http.proxyHost/http.proxyPort at this server, so every request arrives as a proxy request; it
// answers whatever host the request names and routes on the path alone.
// It serves:
//  - POST /ws/listaJaltalia, /ws/desarrollo, /ws/acceso, /ws/contenidos from stubs/servidor/datos.json
//    (developments with their whole tree, users, mission/vision texts);
//  - POST /ws/contacto, /ws/cita, /ws/mensaje: records the form fields, checks them and answers
//    {status, mensaje};
//  - any ws/ endpoint that a test has broken (averiar): HTTP 500, until the next test;
//  - GET /repository/... : the file stubs/servidor/repository/... (paths relative to the project root,
//    the working directory), 404 otherwise.
package servidor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class ServidorWeb {

    private static final Path DATOS = Paths.get("stubs/servidor/datos.json");
    private static final Path REPOSITORIO = Paths.get("stubs/servidor/repository").toAbsolutePath().normalize();
    private static final String[] HIJOS = {"clusters", "extras", "cms_ubicaciones", "cms_imagenes", "cms_planos", "cms_caracteristicas"};
    private static final Pattern CORREO = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject datos;
    private final HttpServer server;
    private final Map<String, List<Map<String, String>>> recibidos = new ConcurrentHashMap<>();
    private final java.util.Set<String> averiados = ConcurrentHashMap.newKeySet();

    private ServidorWeb(JsonObject datos, HttpServer server) {
        this.datos = datos;
        this.server = server;
    }

    /** Reads the data file and listens on 127.0.0.1 on a free port. */
    public static ServidorWeb iniciar() {
        try {
            JsonObject datos = new JsonParser().parse(Files.readString(DATOS, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ServidorWeb web = new ServidorWeb(datos, server);
            server.createContext("/", web::atender);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "servidor-web");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return web;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPuerto() {
        return server.getAddress().getPort();
    }

    /** The data served; a test may change it for other answers, and puts it back. */
    public JsonObject getDatos() {
        return datos;
    }

    /** The form fields received by "contacto", "cita" or "mensaje", in order of arrival. */
    public List<Map<String, String>> getRecibidos(String endpoint) {
        List<Map<String, String>> lista = recibidos.get(endpoint);
        if (lista == null) {
            return new ArrayList<>();
        }
        synchronized (lista) {
            return new ArrayList<>(lista);
        }
    }

    /** From now on the "ws/" endpoint answers HTTP 500, as a server in trouble does. */
    public void averiar(String endpoint) {
        averiados.add(endpoint);
    }

    /** Every endpoint answers again. */
    public void reparar() {
        averiados.clear();
    }

    private void atender(HttpExchange ex) throws IOException {
        try {
            String ruta = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && ruta.startsWith("/ws/")) {
                Map<String, String> campos = formulario(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (averiados.contains(ruta.substring(4))) {
                    enviar(ex, 500, "text/plain", "Error".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject respuesta = servicio(ruta.substring(4), campos);
                if (respuesta == null) {
                    enviar(ex, 404, "text/plain", "No encontrado".getBytes(StandardCharsets.UTF_8));
                } else {
                    enviar(ex, 200, "application/json; charset=utf-8", gson.toJson(respuesta).getBytes(StandardCharsets.UTF_8));
                }
            } else if ("GET".equals(ex.getRequestMethod()) && ruta.startsWith("/repository/")) {
                Path archivo = REPOSITORIO.resolve(ruta.substring("/repository/".length())).normalize();
                if (archivo.startsWith(REPOSITORIO) && Files.isRegularFile(archivo)) {
                    enviar(ex, 200, tipo(archivo.getFileName().toString()), Files.readAllBytes(archivo));
                } else {
                    enviar(ex, 404, "text/plain", "No encontrado".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                enviar(ex, 404, "text/plain", "No encontrado".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject servicio(String nombre, Map<String, String> campos) {
        JsonObject r = new JsonObject();
        switch (nombre) {
            case "listaJaltalia": {
                JsonArray lista = new JsonArray();
                for (JsonElement d : datos.getAsJsonArray("desarrollos")) {
                    JsonObject copia = d.getAsJsonObject().deepCopy();
                    for (String hijo : HIJOS) {
                        copia.add(hijo, new JsonArray());
                    }
                    lista.add(copia);
                }
                r.addProperty("status", 1);
                r.add("usuario", JsonNull.INSTANCE);
                r.add("jaltalia", lista);
                return r;
            }
            case "desarrollo": {
                JsonObject encontrado = null;
                for (JsonElement d : datos.getAsJsonArray("desarrollos")) {
                    if (String.valueOf(d.getAsJsonObject().get("id").getAsInt()).equals(campos.get("desarrollo"))) {
                        encontrado = d.getAsJsonObject();
                    }
                }
                r.addProperty("status", encontrado == null ? 0 : 1);
                r.add("usuario", JsonNull.INSTANCE);
                r.add("desarrollo", encontrado == null ? JsonNull.INSTANCE : encontrado);
                return r;
            }
            case "acceso": {
                for (JsonElement u : datos.getAsJsonArray("usuarios")) {
                    JsonObject usuario = u.getAsJsonObject();
                    if (usuario.get("email").getAsString().equalsIgnoreCase(campos.getOrDefault("email", ""))
                            && usuario.get("clave").getAsString().equals(campos.get("clave"))) {
                        JsonObject publico = usuario.deepCopy();
                        publico.remove("clave");
                        r.addProperty("status", 1);
                        r.addProperty("mensaje", "ok");
                        r.add("usuario", publico);
                        r.add("perfil", new JsonObject());
                        return r;
                    }
                }
                r.addProperty("status", 0);
                r.addProperty("mensaje", "Usuario o contraseña incorrectos");
                return r;
            }
            case "contenidos":
                r.addProperty("status", 1);
                r.add("contenidos", datos.getAsJsonArray("contenidos"));
                return r;
            case "contacto":
            case "cita":
            case "mensaje": {
                recibidos.computeIfAbsent(nombre, k -> Collections.synchronizedList(new ArrayList<>())).add(campos);
                String error = revisar(nombre, campos);
                r.addProperty("status", error == null ? 1 : 0);
                r.addProperty("mensaje", error != null ? error
                        : nombre.equals("cita") ? "Tu cita quedó registrada, te esperamos"
                        : nombre.equals("mensaje") ? "Mensaje enviado, un asesor te responderá pronto"
                        : "Gracias, un asesor se comunicará contigo");
                return r;
            }
            default:
                return null;
        }
    }

    /** Null when the form is acceptable, otherwise the reason. */
    private static String revisar(String nombre, Map<String, String> campos) {
        for (String campo : new String[]{"nombre", "correo", "telefono", "desarrollo"}) {
            if (campos.getOrDefault(campo, "").trim().isEmpty()) {
                return "Falta el campo " + campo;
            }
        }
        if (!CORREO.matcher(campos.get("correo").trim()).matches()) {
            return "El correo no es válido";
        }
        if (nombre.equals("cita")) {
            String fecha = campos.getOrDefault("fecha_hora", "").trim();
            if (fecha.isEmpty()) {
                return "Falta el campo fecha_hora";
            }
            try {
                if (fecha.contains(" ")) {
                    LocalDateTime.parse(fecha, DateTimeFormatter.ofPattern("y-M-d H:m[:s]"));
                } else {
                    LocalDate.parse(fecha, DateTimeFormatter.ofPattern("y-M-d"));
                }
            } catch (DateTimeParseException e) {
                return "La fecha no es válida";
            }
        }
        return null;
    }

    private static Map<String, String> formulario(String cuerpo) {
        Map<String, String> campos = new LinkedHashMap<>();
        for (String par : cuerpo.split("&")) {
            if (par.isEmpty()) {
                continue;
            }
            int igual = par.indexOf('=');
            String clave = igual < 0 ? par : par.substring(0, igual);
            String valor = igual < 0 ? "" : par.substring(igual + 1);
            campos.put(URLDecoder.decode(clave, StandardCharsets.UTF_8), URLDecoder.decode(valor, StandardCharsets.UTF_8));
        }
        return campos;
    }

    private static String tipo(String nombre) {
        String n = nombre.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void enviar(HttpExchange ex, int codigo, String tipo, byte[] cuerpo) throws IOException {
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(codigo, cuerpo.length == 0 ? -1 : cuerpo.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(cuerpo);
        }
    }
}
