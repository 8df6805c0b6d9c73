package com.cydavia.syger.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the app's REST backend, which can't be had. Written from the app's own code
 * (api/SygerMainService.kt, the response and model classes, the repositories and screens) and
 * shared/api-contract.md only. It stores what the app sends, answers lists from what it stored and
 * checks {@code user}/{@code contras} on every call but password.php. Everything is under /gr/:
 * the API at /gr/app/&lt;script&gt;.php, the account statement at /gr/generaPDF.php?year=Y&amp;idUser=N,
 * files at /gr/&lt;path given in a reply&gt;.
 *
 * <p>Seeded users (src/main/resources/seed.json), login / password, role:
 * <ul>
 * <li>vecino / vecino123 — resident Ana López (id 1), wallet 150, all resident menus</li>
 * <li>vecino2 / vecino456 — resident Bruno Díaz (id 2), for emergency contacts and invitations</li>
 * <li>deudor / deudor123 — resident Carla Ruiz (id 3) with a debt (adeudo 1500)</li>
 * <li>inactivo / inactivo123 — inactive resident Diego Mora (id 4)</li>
 * <li>admin / admin123 — administrator (id 5, esAdmin 1; the app refuses it)</li>
 * <li>guardia / guardia123 — guard (id 6, esGuardia 1)</li>
 * </ul>
 * Use: {@code SygerServer s = SygerServer.start(0); s.baseUrl(); s.store(); s.stop();} or
 * {@code java -jar syger-server-1.0.jar [port]} (default 8080, bound to 127.0.0.1).
 */
public final class SygerServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final String DEBT = "No puede generar visitas porque presenta un adeudo. Comuníquese con la administración.";
    private static final List<String> SCRIPTS = List.of("visitasGeneral", "visitas_consulta", "visitas_vencidas_v2",
            "visitas_totales_v2", "catalogo_domicilios", "mensajes", "carga_foto_sugerencia", "encuesta", "pagos", "agrega_pago",
            "carga_recibo", "notificaciones", "avisos", "reservaciones");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Store store;
    private final String base;

    private SygerServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/gr/";
        http.createContext("/gr/", this::handle);
        http.setExecutor(pool);
        makeSeedFiles();
        http.start();
    }

    /** Starts a server with the seed state on 127.0.0.1; port 0 picks a free port. */
    public static SygerServer start(int port) throws IOException { return new SygerServer(port, Store.seed()); }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/gr/" */
    public String baseUrl() { return base; }

    /** What the server holds; read it under {@code synchronized (store())}. */
    public Store store() { return store; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        SygerServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Syger stand-in server at " + s.baseUrl());
    }


    /** One request: its fields (form, multipart text parts, query, top-level JSON values), files and JSON body. */
    private static final class Req {
        final Map<String, String> f = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        JsonObject json;

        String s(String k) { return f.getOrDefault(k, ""); }
        int i(String k) { try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { return 0; } }
    }

    private static final class Part { String filename, type; byte[] bytes; }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/gr/".length());
            byte[] body = ex.getRequestBody().readAllBytes();
            Req r = parse(ex, body);
            if (path.startsWith("app/") && path.endsWith(".php")) {
                Object out;
                synchronized (store) { out = api(path.substring(4, path.length() - 4), r); }
                if (out == null) { send(ex, 404, "text/plain", "404".getBytes()); return; }
                if (out instanceof String) send(ex, 200, "text/plain; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("generaPDF.php")) {
                byte[] pdf;
                synchronized (store) { pdf = accountPdf(r.s("year"), r.i("idUser")); }
                send(ex, 200, "application/pdf", pdf);
            } else {
                Store.FileEntry fe;
                synchronized (store) { fe = file(path); }
                if (fe == null) send(ex, 404, "text/plain", "404".getBytes());
                else send(ex, 200, fe.contentType, fe.bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json", GSON.toJson(res(500, "Error del servidor: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body.
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, r);
        // String.valueOf turns a missing header into "null", so both prefix checks fail and any
        // body present is tried as JSON.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r);
        } else if (type.startsWith("multipart/")) {
            String b = ex.getRequestHeaders().getFirst("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            multipart(body, b, r);
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.json = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : r.json.entrySet())
                        if (en.getValue().isJsonPrimitive()) r.f.put(en.getKey(), en.getValue().getAsString());
                }
            } catch (RuntimeException ignored) { /* not JSON: no fields */ }
        }
        return r;
    }

    private static void form(String s, Req r) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            r.f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // A "--" right after the delimiter marks the closing boundary. Otherwise start skips
            // the CRLF that ends the delimiter line, and each part's content stops two bytes
            // before the next delimiter to drop its CRLF.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), hdrEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = header(headers, "name"), filename = header(headers, "filename");
            if (filename != null) {
                Part p = new Part();
                p.filename = filename;
                p.bytes = content;
                p.type = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim();
                // When no Content-Type line is present, replaceAll leaves the headers unchanged,
                // and that equality is how the missing type is detected.
                if (p.type.equals(headers.trim())) p.type = "application/octet-stream";
                r.files.put(name, p);
            } else if (name != null) {
                r.f.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String header(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }


    private Object api(String script, Req r) {
        if (script.equals("password")) return forgotPassword(r);
        // u is null when the credentials don't match. The first switch covers scripts that still
        // answer in that case.
        Store.User u = store.login(r.s("user"), r.s("contras"));
        switch (script) {
            case "login": return login(u, r);
            case "menu_permisos": return u == null ? new int[0] : u.menu;
            case "cerrar_sesion":
                if (u == null) return res(401, "Usuario o contraseña incorrectos");
                u.token = "";
                return res(200, "Sesión cerrada");
            case "cambioContrasena":
                if (u == null) return "20";
                if (!u.activo) return "40";
                if (r.s("contrasenaNueva").isEmpty()) return "500";
                u.contras = r.s("contrasenaNueva");
                if (!r.s("token").isEmpty()) u.token = r.s("token");
                return "200";
            default:
        }
        if (!SCRIPTS.contains(script)) return null;
        if (u == null || !u.activo) {
            // carga_recibo replies with bare status strings, so its refusal is the text "401"
            // rather than a JSON object.
            if (script.equals("carga_recibo")) return "401";
            return res(401, u == null ? "Usuario o contraseña incorrectos" : "Vecino Inactivo");
        }
        switch (script) {
            case "visitasGeneral": return visitas(u, r);
            case "visitas_consulta": return visitById(u, r.i("visitaId"));
            case "visitas_vencidas_v2": return guardLists(u, true);
            case "visitas_totales_v2": return guardLists(u, false);
            case "catalogo_domicilios": return domicilios();
            case "mensajes": return mensajes(u, r);
            case "carga_foto_sugerencia": return suggestionPhoto(u, r);
            case "encuesta": return encuesta(u, r);
            case "pagos": return pagos(u, r);
            case "agrega_pago": return agregaPago(u, r);
            case "carga_recibo": return recibo(u, r);
            case "notificaciones": return notificaciones(u, r);
            case "avisos": return avisos();
            case "reservaciones": return res(200, store.empresa.reservaciones);
            default: return null;
        }
    }

    private static Map<String, Object> res(int code, String mensaje) { return obj("response", code, "mensaje", mensaje); }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String url(String rel) { return rel == null || rel.isEmpty() ? "" : base + rel; }

    private static String now() { return LocalDateTime.now().format(STAMP); }

    private static String stamp(long epochSeconds) { return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZONE).format(STAMP); }

    private static long nowSec() { return Instant.now().getEpochSecond(); }

    /** Stores an uploaded file and returns its absolute URL ("" when there is none). */
    private String save(String kind, Part p) {
        if (p == null || p.bytes.length == 0) return "";
        String name = p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + kind + "/" + store.newId() + "-" + name;
        store.files.put(path, new Store.FileEntry(p.type, p.bytes));
        return url(path);
    }

    private Part base64Part(String name, String b64, String type) {
        Part p = new Part();
        p.filename = name == null || name.isEmpty() ? "imagen.jpg" : name;
        p.type = type;
        p.bytes = Base64.getMimeDecoder().decode(b64 == null ? "" : b64);
        return p;
    }


    private Object login(Store.User u, Req r) {
        Store.Company c = store.empresa;
        boolean ok = u != null;
        if (ok && !r.s("token").isEmpty()) u.token = r.s("token");
        return obj("response", ok ? "200" : "401",
                "idUsuario", ok ? u.id : 0, "usuario", ok ? u.nombre : "", "direccionResidente", ok ? u.direccion() : "",
                "idEmpresa", c.id, "empresa", ok ? c.nombre : "", "color1", ok ? c.color : "", "logo", ok ? url(c.logo) : "",
                "direccion", ok ? c.direccion : "", "ciudad", ok ? c.ciudad : "", "estado", ok ? c.estado : "",
                "esAdmin", ok && u.esAdmin ? "1" : "0", "esGuardia", ok && u.esGuardia ? 1 : 0,
                "token", ok ? u.token : "", "version", c.version,
                "errorMessage", !ok ? "Usuario o contraseña incorrectos" : u.activo ? "" : "Vecino Inactivo");
    }

    private Object forgotPassword(Req r) {
        for (Store.User u : store.users)
            if (u.usuario.equalsIgnoreCase(r.s("user").trim())) {
                store.passwordRequests.add(u.usuario);
                return res(200, "Se enviaron las instrucciones para recuperar su contraseña a su correo.");
            }
        return res(300, "El usuario no está registrado.");
    }

    private Map<String, Object> sesion(Store.User u) {
        Store.Company c = store.empresa;
        return obj("idUsuario", u.id, "usuario", u.nombre, "idEmpresa", String.valueOf(c.id), "empresa", c.nombre,
                "color1", c.color, "logo", url(c.logo), "direccion", c.direccion, "ciudad", c.ciudad, "estado", c.estado,
                "esAdmin", u.esAdmin ? "1" : "0", "esGuardia", u.esGuardia ? "1" : "0");
    }


    private Object visitas(Store.User u, Req r) {
        String a = r.s("accion");
        switch (a) {
            case "consulta": case "activa": case "desactiva": {
                if (!a.equals("consulta")) u.visitasActivas = a.equals("activa");
                List<Object> menu = new ArrayList<>();
                for (Store.MenuItem m : store.menuVisitas) menu.add(obj("id", m.id, "nombre", m.nombre, "imagen", url(m.imagen)));
                return obj("response", 200, "mensaje", a.equals("consulta") ? "" : u.visitasActivas ? "Visitas activadas" : "Visitas desactivadas",
                        "visitaActiva", u.visitasActivas, "menu", menu);
            }
            case "visitaNormal": case "visitaServicio": case "visitaFrecuente": case "visitaEmpleado": {
                if (u.adeudo > 0) return obj("response", 201, "mensaje", DEBT, "qr", "");
                boolean single = a.equals("visitaNormal") || a.equals("visitaServicio");
                if (r.s("nombre").trim().isEmpty() || single && !r.s("fecha").trim().matches("\\d{4}-\\d{2}-\\d{2}")) return obj("response", 300, "mensaje", "Complete los campos obligatorios", "qr", "");
                Store.Visit v = new Store.Visit();
                v.id = store.newId();
                v.idResidente = u.id;
                v.idRegistra = u.id;
                v.nombre = r.s("nombre").trim();
                v.tipo = a.equals("visitaNormal") ? 1 : a.equals("visitaFrecuente") ? 2 : a.equals("visitaEmpleado") ? 3 : 4;
                v.creada = now();
                if (v.tipo == 1 || v.tipo == 4) {
                    LocalDate d = LocalDate.parse(r.s("fecha").trim());
                    v.inicio = d.atStartOfDay(ZONE).toEpochSecond();
                    // With duracion 2, a visit on day D ends at the start of day D+3 minus one
                    // second, which is the last second of D+2. A negative duracion counts as 0.
                    v.fin = d.plusDays(Math.max(0, r.i("duracion")) + 1).atStartOfDay(ZONE).toEpochSecond() - 1;
                } else {
                    v.inicio = nowSec();
                    v.fin = LocalDate.now().plusYears(5).atStartOfDay(ZONE).toEpochSecond();
                    v.dias = dias(r.s("dias"));
                    v.imagen = save("visitas", r.files.get("imgVisita"));
                }
                v.fechaInicio = stamp(v.inicio);
                v.fechaFin = stamp(v.fin);
                v.info = blob(v, u);
                setQr(v);
                store.visits.add(v);
                return obj("response", 200, "mensaje", "Visita creada correctamente", "qr", url("qr/" + v.id + ".png"));
            }
            case "listaVisitaNormal": case "listaVisitaServicio": case "listaVisitaFrecuente": case "listaVisitaEmpleado": {
                int tipo = a.endsWith("Normal") ? 1 : a.endsWith("Frecuente") ? 2 : a.endsWith("Empleado") ? 3 : 4;
                List<Object> list = new ArrayList<>();
                // Walking the list backwards returns the newest visits first.
                for (int i = store.visits.size() - 1; i >= 0; i--) {
                    Store.Visit v = store.visits.get(i);
                    if (v.idResidente != u.id || v.tipo != tipo) continue;
                    list.add(tipo == 1 || tipo == 4 ? obj("id_Visita", v.id, "info_visita", v.info)
                            : obj("id_Visita", v.id, "nombre", v.nombre, "imagen", v.imagen));
                }
                return obj("response", 200, "mensaje", "", "visitas", list, "adeudo", u.adeudo > 0 ? 1 : 0);
            }
            case "borraVisita": {
                Store.Visit v = store.visit(r.i("id_Visita"));
                if (v == null || v.idResidente != u.id) return res(300, "La visita no existe");
                store.visits.remove(v);
                return res(200, "Visita eliminada satisfactoriamente");
            }
            case "editaVisitaFrecuente": case "editaVisitaEmpleado": {
                Store.Visit v = store.visit(r.i("id_Visita"));
                if (v == null || v.idResidente != u.id) return res(300, "La visita no existe");
                if (!r.s("nombre").trim().isEmpty()) v.nombre = r.s("nombre").trim();
                if (r.f.containsKey("dias")) v.dias = dias(r.s("dias"));
                String img = save("visitas", r.files.get("imgVisita"));
                if (!img.isEmpty()) v.imagen = img;
                JsonObject info = decode(v.info);
                info.getAsJsonObject("visita").getAsJsonObject("visitantes").addProperty("nombre", v.nombre);
                v.info = encode(info);
                v.idModifico = String.valueOf(u.id);
                return res(200, "Visita editada satisfactoriamente");
            }
            case "bitacora": {
                List<Object> list = new ArrayList<>();
                for (int i = store.visits.size() - 1; i >= 0; i--) {
                    Store.Visit v = store.visits.get(i);
                    if (v.idResidente == u.id && v.entro == 1)
                        list.add(obj("tipo", v.tipo, "id_Visita", v.id, "nombre", v.nombre, "imagen", v.imagen, "info_visita", v.info));
                }
                return obj("response", 200, "visitas", list, "mensaje", "");
            }
            case "registro": case "actualizaRegistro": {
                if (!u.esGuardia) return res(300, "No tiene permisos para registrar visitas");
                JsonObject info = decode(r.s("data"));
                Store.Visit v;
                if (a.equals("registro")) {
                    v = new Store.Visit();
                    v.id = store.newId();
                    v.tipo = 1;
                    v.idRegistra = u.id;
                    v.creada = now();
                    JsonObject res = info.has("residente") && info.get("residente").isJsonObject() ? info.getAsJsonObject("residente") : new JsonObject();
                    v.idResidente = res.has("id") && !res.get("id").isJsonNull() ? res.get("id").getAsInt() : 0;
                    JsonObject visita = info.getAsJsonObject("visita");
                    v.nombre = visita.getAsJsonObject("visitantes").get("nombre").getAsString();
                    v.inicio = visita.has("fechaVisita") ? visita.get("fechaVisita").getAsLong() : nowSec();
                    v.fin = LocalDateTime.ofInstant(Instant.ofEpochSecond(v.inicio), ZONE).toLocalDate().plusDays(1).atStartOfDay(ZONE).toEpochSecond() - 1;
                    v.fechaInicio = stamp(v.inicio);
                    v.fechaFin = stamp(v.fin);
                    setQr(v);
                    store.visits.add(v);
                } else {
                    v = store.visit(r.i("visitaId"));
                    if (v == null) return res(300, "Visita no registrada.");
                    v.idModifico = String.valueOf(u.id);
                }
                v.info = r.s("data");
                v.modelo = r.s("modelo");
                v.color = r.s("color");
                v.pasajeros = r.i("pasajeros");
                v.proveedor = r.s("proveedor");
                String id = save("identificaciones", r.files.get("identificacion"));
                if (!id.isEmpty()) v.identificacion = id;
                JsonElement regs = info.getAsJsonObject("visita").getAsJsonObject("visitantes").get("registros");
                if (regs != null && regs.isJsonArray())
                    for (JsonElement e : regs.getAsJsonArray()) {
                        JsonObject o = e.getAsJsonObject();
                        if (o.has("fechaEntrada") && !o.get("fechaEntrada").isJsonNull()) v.entro = 1;
                        if (v.tipo == 4 && o.has("fechaSalida") && !o.get("fechaSalida").isJsonNull()) v.activa = "0";
                    }
                return res(200, a.equals("registro") ? "La visita se creó correctamente" : "La visita se guardo correctamente");
            }
            default: return res(300, "Acción desconocida: " + a);
        }
    }


    private static int[] dias(String s) {
        int[] d = new int[7];
        String[] parts = s.split(",");
        for (int i = 0; i < Math.min(7, parts.length); i++) d[i] = parts[i].trim().equals("1") ? 1 : 0;
        return d;
    }

    private String blob(Store.Visit v, Store.User res) {
        JsonObject visitantes = new JsonObject();
        visitantes.addProperty("nombre", v.nombre);
        visitantes.add("registros", new JsonArray());
        JsonObject visita = new JsonObject();
        visita.addProperty("fechaVisita", v.inicio);
        visita.add("visitantes", visitantes);
        JsonObject residente = new JsonObject();
        residente.addProperty("id", res.id);
        residente.addProperty("nombre", res.nombre);
        residente.addProperty("direccion", res.direccion());
        JsonObject vig = new JsonObject();
        vig.addProperty("fechaCreacion", nowSec());
        vig.addProperty("fechaVencimiento", v.fin);
        JsonObject o = new JsonObject();
        o.add("visita", visita);
        o.add("residente", residente);
        o.add("vigenciaQR", vig);
        return encode(o);
    }

    private static String encode(JsonObject o) { return Base64.getEncoder().encodeToString(GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }

    private static JsonObject decode(String b64) {
        return JsonParser.parseString(new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void setQr(Store.Visit v) {
        String json = GSON.toJson(obj("fechaVisita", String.valueOf(v.inicio), "vencimiento", String.valueOf(v.fin), "visitaId", String.valueOf(v.id)));
        v.qr = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private Object visitById(Store.User u, int id) {
        Store.Visit v = store.visit(id);
        if (v == null || !(u.esGuardia || v.idResidente == u.id)) return obj("response", 201, "mensaje", "Visita no registrada.", "visita", null);
        Store.User res = store.user(v.idResidente);
        boolean debt = res != null && res.adeudo > 0;
        Map<String, Object> m = obj("id_Visita", String.valueOf(v.id), "id_registra", String.valueOf(v.idRegistra),
                "fk_idResidente", String.valueOf(v.idResidente), "fk_idEmpresa", String.valueOf(store.empresa.id),
                "info_visita", v.info, "fecha_visita_inicio", v.fechaInicio, "fecha_visita_fin", v.fechaFin,
                "id_modifico", v.idModifico, "identificacion", v.identificacion, "creada", v.creada, "entro", v.entro,
                "dias", v.dias, "imagen", v.imagen, "qr", url("qr/" + v.id + ".png"), "tipo", v.tipo, "activa", v.activa,
                "visitas", res != null && res.visitasActivas ? 1 : 0, "adeudo", debt ? 1 : 0, "mensaje", debt ? DEBT : "",
                "color", v.color, "modelo", v.modelo, "pasajeros", v.pasajeros, "proveedor", v.proveedor);
        return obj("response", 200, "mensaje", "", "visita", m);
    }

    /** Today's visits (expired=false) or expired normal/delivery visits, grouped by resident. */
    private Object guardLists(Store.User u, boolean expired) {
        if (!u.esGuardia) return obj("response", 201, "adeudo", expired ? "0" : 0, "visitas", List.of(), "mensaje", "No tiene permisos");
        long now = nowSec(), dayEnd = LocalDate.now().plusDays(1).atStartOfDay(ZONE).toEpochSecond();
        // Monday gives 0 and Sunday 6, which index the seven slots of dias.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        Map<Integer, List<Object>> groups = new LinkedHashMap<>();
        for (Store.Visit v : store.visits) {
            boolean single = v.tipo == 1 || v.tipo == 4, take;
            if (expired) take = single && v.fin < now;
            else take = single ? v.inicio < dayEnd && v.fin >= now && v.activa.equals("1") : v.tipo == 2 || v.dias[today] == 1;
            if (take) groups.computeIfAbsent(v.idResidente, k -> new ArrayList<>())
                    .add(obj("idVisita", String.valueOf(v.id), "tipo", v.tipo, "nombre", v.nombre, "imagen", v.imagen));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> g : groups.entrySet()) {
            Store.User res = store.user(g.getKey());
            list.add(obj("calle", res == null ? "" : res.calle, "numero", res == null ? "" : res.numero,
                    "nombre", res == null ? "" : res.nombre, "registros", g.getValue()));
        }
        return expired ? obj("response", 200, "adeudo", "0", "visitas", list, "mensaje", "") : obj("adeudo", 0, "visitas", list);
    }

    private Object domicilios() {
        List<Object> list = new ArrayList<>();
        for (Store.User r : store.users)
            if (r.activo && !r.esGuardia && !r.esAdmin)
                list.add(obj("idUsuario", String.valueOf(r.id), "nombre", r.nombre, "calle", r.calle, "numero", r.numero,
                        "visitas", r.visitasActivas ? 1 : 0, "adeudo", r.adeudo > 0 ? 1 : 0, "mensaje", r.adeudo > 0 ? DEBT : ""));
        return list;
    }


    private Object mensajes(Store.User u, Req r) {
        String a = r.s("accion");
        Store.Suggestion s = null;
        for (Store.Suggestion x : store.suggestions) if (x.id == r.i("idSugerencia") && x.idUsuario == u.id) s = x;
        switch (a) {
            case "consultarSugerencia": return messages(200, 0, u, null, "");
            case "consultarHistorial": return s == null ? messages(300, 0, null, null, "La sugerencia no existe") : messages(200, s.id, null, s, "");
            case "comentar": {
                if (s == null) return messages(300, 0, null, null, "La sugerencia no existe");
                if (r.s("vpost").trim().isEmpty()) return messages(300, s.id, null, s, "Escriba un mensaje");
                Store.Comment c = new Store.Comment();
                c.idUsuario = u.id;
                c.post = r.s("vpost");
                c.fecha = now();
                c.nombre = u.nombre;
                s.historial.add(c);
                return messages(200, s.id, null, s, "Mensaje enviado");
            }
            case "crearSugerencia": {
                if (r.s("titulo").trim().isEmpty() || r.s("sugerencia").trim().isEmpty()) return messages(300, 0, null, null, "Complete los campos obligatorios");
                s = new Store.Suggestion();
                s.id = store.newId();
                s.idUsuario = u.id;
                s.titulo = r.s("titulo");
                s.sugerencia = r.s("sugerencia");
                s.fecha = String.valueOf(nowSec());
                s.archivo = save("mensajes", r.files.get("pdf"));
                store.suggestions.add(s);
                return messages(200, s.id, null, null, "El mensaje ha sido enviado al Administrador");
            }
            default: return messages(300, 0, null, null, "Acción desconocida: " + a);
        }
    }

    private Object messages(int code, int id, Store.User listOf, Store.Suggestion historyOf, String respuesta) {
        List<Object> sug = new ArrayList<>(), hist = new ArrayList<>();
        if (listOf != null)
            for (int i = store.suggestions.size() - 1; i >= 0; i--) {
                Store.Suggestion s = store.suggestions.get(i);
                if (s.idUsuario == listOf.id)
                    sug.add(obj("idSugerencia", String.valueOf(s.id), "titulo", s.titulo, "sugerencia", s.sugerencia, "fecha", s.fecha,
                            "foto", s.foto, "archivo", s.archivo, "ver", s.ver));
            }
        if (historyOf != null)
            for (Store.Comment c : historyOf.historial) hist.add(obj("post", c.post, "fecha", c.fecha, "nombre", c.nombre));
        return obj("response", code, "idSugerencia", id, "sugerencias", sug, "historial", hist, "respuesta", respuesta, "mensaje", respuesta);
    }

    private Object suggestionPhoto(Store.User u, Req r) {
        for (Store.Suggestion s : store.suggestions)
            if (s.id == r.i("idSugerencia") && s.idUsuario == u.id) {
                s.foto = save("mensajes", base64Part(r.s("archivo"), r.json.has("imagen") ? r.json.get("imagen").getAsString() : "", "image/jpeg"));
                return messages(200, s.id, null, null, "Foto guardada");
            }
        return messages(300, 0, null, null, "La sugerencia no existe");
    }


    private Object encuesta(Store.User u, Req r) {
        String a = r.s("accion");
        if (a.equals("encuestasActivas")) {
            List<Object> list = new ArrayList<>();
            for (Store.Survey s : store.encuestas)
                list.add(obj("idEncuesta", s.idEncuesta, "titulo", s.titulo, "descripcion", s.descripcion, "estatus", s.estatus, "voto", vote(s, u)));
            return obj("response", list.isEmpty() ? 201 : 200, "encuestas", list, "mensaje", list.isEmpty() ? "No hay encuestas activas" : "");
        }
        Store.Survey s = null;
        for (Store.Survey x : store.encuestas) if (x.idEncuesta.equals(r.s("idEncuesta"))) s = x;
        if (s == null) return details(null, u, 300, "La encuesta no existe");
        if (a.equals("abreEncuesta")) return details(s, u, 200, "");
        if (!a.equals("votar")) return details(s, u, 300, "Acción desconocida: " + a);
        if (!s.estatus.equals("EN PROCESO")) return details(s, u, 201, "La encuesta ya está cerrada");
        if (vote(s, u) != null) return details(s, u, 201, "Ya votó en esta encuesta");
        int op = r.i("opcion");
        if (op < 1 || op > s.opciones.size()) return details(s, u, 300, "Seleccione una opción");
        Store.Vote v = new Store.Vote();
        v.idEncuesta = Integer.parseInt(s.idEncuesta);
        v.idUsuario = u.id;
        v.opcion = op;
        v.comentario = r.s("comentarios");
        v.fecha = now();
        s.votos.add(v);
        return details(s, u, 200, "Voto registrado");
    }

    private static Map<String, Object> vote(Store.Survey s, Store.User u) {
        for (Store.Vote v : s.votos) if (v.idUsuario == u.id) return obj("opcion", String.valueOf(v.opcion), "comentario", v.comentario);
        return null;
    }

    private Object details(Store.Survey s, Store.User u, int code, String mensaje) {
        List<Object> ops = new ArrayList<>();
        int best = 0, bestCount = 0;
        if (s != null) {
            int total = s.votos.size();
            for (int i = 1; i <= s.opciones.size(); i++) {
                int n = 0;
                for (Store.Vote v : s.votos) if (v.opcion == i) n++;
                if (n > bestCount) { best = i; bestCount = n; }
                // Worked example: 3 votes with 2 for this option gives round(66.67) = 67, so "67%
                // (2 votos)". On a tie the earlier option stays best because the check uses >.
                ops.add(obj("opcion", s.opciones.get(i - 1), "preliminar", (total == 0 ? 0 : Math.round(100f * n / total)) + "% (" + n + " votos)"));
            }
        }
        boolean closed = s != null && !s.estatus.equals("EN PROCESO");
        return obj("response", code, "encuesta", obj("opciones", ops, "comentarios", ""), "voto", s == null ? null : vote(s, u),
                "final", closed ? best : 0, "mensaje", mensaje);
    }


    private Object pagos(Store.User u, Req r) {
        Store.Company c = store.empresa;
        List<Object> formas = new ArrayList<>();
        for (Store.Option o : store.formasPago) formas.add(obj("id", o.id, "descripcion", o.descripcion));
        Map<String, Object> m = obj("response", "200", "sesion", sesion(u));
        if (r.f.containsKey("year")) {
            List<Object> list = new ArrayList<>();
            for (Store.Payment p : store.payments) if (p.idUsuario == u.id && p.year.equals(r.s("year").trim())) list.add(pago(p));
            m.put("pagos", list);
        } else {
            List<Object> years = new ArrayList<>(), conceptos = new ArrayList<>();
            for (String y : years()) years.add(obj("year", y));
            for (Store.Concept k : store.conceptos)
                conceptos.add(obj("idCatalogoPago", k.idCatalogoPago, "idConcepto", k.idConcepto, "concepto", k.concepto, "monto", k.monto,
                        "quantity", k.quantity, "activo", "1", "mensualidad", k.libre ? "0" : "1", "semestral", "0", "anualidad", "0",
                        "escomun", "1", "tipo", k.tipo, "obligatorio", k.obligatorio, "prioridad", k.prioridad,
                        "esLibre", k.libre ? "1" : "0", "seleccionado", false));
            m.put("years", years);
            m.put("concepto_pagos", conceptos);
            m.put("pagos", new ArrayList<>());
        }
        m.put("adeudo", obj("inicial", "0", "cargos", u.adeudo, "mensualidad", 0, "total", u.adeudo));
        m.put("saldo", u.monedero);
        m.put("formas_pago", formas);
        m.put("monedero", List.of(obj("monto", String.valueOf(u.monedero))));
        m.put("mensaje", "");
        return m;
    }

    private List<String> years() {
        List<String> ys = new ArrayList<>(store.years);
        if (!ys.contains(String.valueOf(LocalDate.now().getYear()))) ys.add(String.valueOf(LocalDate.now().getYear()));
        for (Store.Payment p : store.payments) if (!ys.contains(p.year)) ys.add(p.year);
        ys.sort(null);
        return ys;
    }

    private Map<String, Object> pago(Store.Payment p) {
        return obj("idPagoVecino", String.valueOf(p.id), "folioPagoUsuario", p.folio, "fk_idUsuario", String.valueOf(p.idUsuario),
                "year", p.year, "idMes", p.idMes, "periodo", p.periodo, "fechaPagoVecino", p.fechaPago, "monto", p.monto,
                "valido", p.valido, "descripcion", p.descripcion, "fk_idEmpresa", String.valueOf(store.empresa.id),
                "formapago", p.formaPago, "cargo", p.cargo, "uscrea", String.valueOf(p.idUsuario), "fechacrea", p.fechaCrea,
                "fotod", "", "foto", p.foto, "observaciones", p.observaciones);
    }

    /** Reply parsed by strict Jackson into PagoResponseEncoded: exactly "sesion" and "pagos". */
    private Object agregaPago(Store.User u, Req r) {
        JsonObject j = r.json;
        if (j == null) return res(300, "Pago inválido");
        // substring(0, 10) keeps the yyyy-MM-dd part. A shorter value throws, and handle turns
        // that into a response of 500.
        LocalDate fecha = LocalDate.parse(str(j, "fechaPagoVecino").trim().substring(0, 10));
        String forma = str(j, "formapago");
        List<Object> ids = new ArrayList<>();
        JsonArray det = j.has("detalles") && j.get("detalles").isJsonArray() ? j.getAsJsonArray("detalles") : new JsonArray();
        // Without detalles, one payment is still stored, built from the top-level fields.
        int n = Math.max(1, det.size());
        for (int i = 0; i < n; i++) {
            JsonObject d = det.size() > 0 ? det.get(i).getAsJsonObject() : null;
            Store.Payment p = new Store.Payment();
            p.id = store.newId();
            p.idUsuario = u.id;
            p.folio = str(j, "folioPagoUsuario");
            p.year = String.valueOf(fecha.getYear());
            p.idMes = String.valueOf(fecha.getMonthValue());
            p.periodo = str(j, "periodo");
            p.fechaPago = fecha.toString();
            p.monto = d != null ? str(d, "Monto") : str(j, "monto").replace("$", "").replace(",", "").trim();
            p.descripcion = d != null ? str(d, "Descripcion") : str(j, "descripcion");
            p.cargo = d != null ? str(d, "id") : str(j, "cargo");
            p.formaPago = forma;
            p.fechaCrea = str(j, "fechacrea").isEmpty() ? now() : str(j, "fechacrea");
            p.observaciones = str(j, "observaciones");
            store.payments.add(p);
            ids.add(obj("idPagoVecino", String.valueOf(p.id)));
        }
        if (j.has("aplicoMonedero") && j.get("aplicoMonedero").getAsBoolean()) u.monedero = 0;
        return obj("sesion", sesion(u), "pagos", ids);
    }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    private Object recibo(Store.User u, Req r) {
        JsonObject j = r.json;
        if (j == null || !j.has("pagos")) return "300";
        String foto = save("recibos", base64Part(str(j, "archivo"), str(j, "imagen"), "image/jpeg"));
        int n = 0;
        for (JsonElement e : j.get("pagos").isJsonArray() ? j.getAsJsonArray("pagos") : new JsonArray()) {
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "idPagoVecino") : e.getAsString();
            for (Store.Payment p : store.payments) if (String.valueOf(p.id).equals(id) && p.idUsuario == u.id) { p.foto = foto; n++; }
        }
        return n > 0 ? "200" : "300";
    }

    private byte[] accountPdf(String year, int idUser) {
        Store.User u = store.user(idUser);
        List<String> lines = new ArrayList<>();
        lines.add("Residente: " + (u == null ? "desconocido" : u.nombre + " - " + u.direccion()));
        lines.add("Año: " + year);
        lines.add("");
        double total = 0;
        for (Store.Payment p : store.payments)
            if (p.idUsuario == idUser && p.year.equals(year)) {
                String forma = p.formaPago;
                for (Store.Option o : store.formasPago) if (o.id.equals(forma)) forma = o.descripcion;
                lines.add(p.fechaPago + "  " + p.periodo + "  " + p.descripcion + "  $" + p.monto + "  " + forma
                        + "  folio " + p.folio + (p.valido.equals("1") ? "  validado" : "  por validar"));
                try { total += Double.parseDouble(p.monto); } catch (NumberFormatException ignored) { /* not a number */ }
            }
        // Three header lines were added above, so a size of 3 means no payment matched.
        if (lines.size() == 3) lines.add("Sin pagos registrados.");
        lines.add("");
        lines.add("Total pagado: $" + String.format("%.2f", total));
        return Media.pdf(store.empresa.nombre + " - Estado de cuenta", lines);
    }


    private Object notificaciones(Store.User u, Req r) {
        String a = r.s("accion");
        int other = r.i("idUsuario");
        switch (a) {
            case "listaContactos": case "listaSolicitudes": case "listaUsuarios": {
                List<Object> list = new ArrayList<>();
                for (Store.User o : store.users) {
                    if (o.id == u.id) continue;
                    Store.Link l = a.equals("listaSolicitudes") ? store.link(o.id, u.id) : store.link(u.id, o.id);
                    boolean resident = o.activo && !o.esGuardia && !o.esAdmin;
                    if (a.equals("listaUsuarios") ? resident : l != null)
                        list.add(obj("idUsuario", o.id, "nombre", o.nombre, "direccion", o.direccion(), "estatus", l == null ? 0 : l.status));
                }
                return obj("response", 200, "mensaje", "", "usuarios", list);
            }
            case "agregaUsuario": {
                Store.User o = store.user(other);
                if (o == null || o.id == u.id) return res(300, "Usuario no válido");
                if (store.link(u.id, other) != null) return res(300, "Ya envió una solicitud a este usuario");
                Store.Link l = new Store.Link();
                l.inviter = u.id;
                l.invitee = other;
                l.status = 1;
                store.links.add(l);
                return res(200, "Se ha enviado la invitación al usuario.");
            }
            case "responderSolicitud": {
                Store.Link l = store.link(other, u.id);
                if (l == null) return res(300, "La solicitud no existe");
                // Any answer other than 2 deletes the request instead of marking it.
                if (r.i("respuesta") == 2) l.status = 2; else store.links.remove(l);
                return res(200, "Solicitud de contacto contestada de forma exitosa");
            }
            case "borrarSolicitud": case "borrarSolicitudAceptada": {
                Store.Link l = a.equals("borrarSolicitud") ? store.link(u.id, other) : store.link(other, u.id);
                if (l == null) return res(300, "El contacto no existe");
                store.links.remove(l);
                return res(200, "Solicitud Borrada");
            }
            case "alerta": {
                Store.Alert al = new Store.Alert();
                al.idUsuario = u.id;
                al.fecha = now();
                for (Store.Link l : store.links) if (l.inviter == u.id && l.status == 2) al.avisados.add(l.invitee);
                store.alerts.add(al);
                return res(200, "Alerta enviada a caseta" + (al.avisados.isEmpty() ? "" : " y a " + al.avisados.size() + " contacto(s)"));
            }
            case "listaNotificaciones": {
                if (!u.esGuardia) return obj("response", 300, "mensaje", "No tiene permisos", "notificaciones", new ArrayList<>());
                List<Object> list = new ArrayList<>();
                for (Store.Template t : store.notificaciones) list.add(obj("id", t.id, "titulo", t.titulo, "contenido", t.contenido));
                return obj("response", 200, "mensaje", "Notificaciones obtenidas correctamente.", "notificaciones", list);
            }
            case "enviaNotificacion": {
                if (!u.esGuardia) return res(300, "No tiene permisos");
                for (Store.Template t : store.notificaciones)
                    if (t.id == r.i("idNotificacion")) {
                        Store.Notice n = new Store.Notice();
                        n.idGuardia = u.id;
                        n.idNotificacion = t.id;
                        n.fecha = now();
                        store.noticesSent.add(n);
                        return res(200, "Notificación enviada.");
                    }
                return res(300, "La notificación no existe");
            }
            default: return res(300, "Acción desconocida: " + a);
        }
    }

    private Object avisos() {
        List<Object> list = new ArrayList<>();
        for (Store.Announcement a : store.avisos)
            list.add(obj("idAviso", a.idAviso, "head", a.head, "body", a.body, "tipo", a.tipo, "fechaInicio", a.fechaInicio,
                    "fechaFin", a.fechaFin, "fk_idEmpresa", String.valueOf(store.empresa.id), "foto", a.foto, "archivo", a.archivo));
        return obj("response", list.isEmpty() ? 201 : 200, "avisos", list, "mensaje", list.isEmpty() ? "No hay avisos" : "");
    }


    private Store.FileEntry file(String path) {
        // QR images are not stored. Each request draws one from the visit's current qr text, so a
        // removed visit gives a 404.
        if (path.matches("qr/\\d+\\.png")) {
            Store.Visit v = store.visit(Integer.parseInt(path.substring(3, path.length() - 4)));
            return v == null ? null : new Store.FileEntry("image/png", Media.qrPng(v.qr));
        }
        return store.files.get(path);
    }

    /** Icons, logo and announcement files the seed names. */
    private void makeSeedFiles() {
        String colour = store.empresa.color;
        store.files.put(store.empresa.logo, new Store.FileEntry("image/png", Media.iconPng(colour, store.empresa.nombre)));
        store.files.put("static/img/bitacora.png", new Store.FileEntry("image/png", Media.iconPng(colour, "Bitácora")));
        for (Store.MenuItem m : store.menuVisitas) store.files.put(m.imagen, new Store.FileEntry("image/png", Media.iconPng(colour, m.nombre)));
        for (Store.Announcement a : store.avisos) {
            if (!a.foto.isEmpty()) store.files.put(a.foto, new Store.FileEntry("image/png", Media.iconPng("#43A047", a.head)));
            if (!a.archivo.isEmpty()) store.files.put(a.archivo, new Store.FileEntry("application/pdf", Media.pdf(a.head, List.of(a.body))));
        }
    }

}
