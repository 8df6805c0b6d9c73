/*
 * Holds all server state as public fields that Gson fills from seed.json on the classpath, with
 * the nested classes mirroring its records. The files map is transient, so Gson skips it and
 * seed() gives a fresh map for the server to fill. newId is one counter shared by visits,
 * suggestions, payments and uploads, and each call returns one more than the last.
 */
package com.cydavia.syger.server;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in server holds, as plain public fields. The first state is read from
 * {@code seed.json}; the server adds to these lists as the app calls it. Access it under
 * {@code synchronized (store)} while the server runs.
 */
public class Store {

    public static class Company {
        public int id;
        public String nombre, color, logo, direccion, ciudad, estado, reservaciones;
        public int version;
    }

    public static class User {
        public int id;
        public String usuario, contras, nombre, calle, numero, email;
        public boolean esAdmin, esGuardia, activo = true, visitasActivas = true;
        public List<Integer> menu = new ArrayList<>();
        public int monedero, adeudo;
        public String token = "";

        public String direccion() { return calle + " " + numero; }
    }

    public static class Concept {
        public String idCatalogoPago, idConcepto, concepto, monto, tipo = "1", obligatorio = "0", prioridad = "1";
        public int quantity;
        public boolean libre;
    }

    public static class Option { public String id, descripcion; }

    public static class MenuItem { public int id; public String nombre, imagen; }

    public static class Template { public int id; public String titulo, contenido; }

    public static class Announcement {
        public String idAviso, head, body, tipo = "1", fechaInicio, fechaFin, foto = "", archivo = "";
    }

    public static class Survey {
        public String idEncuesta, titulo, descripcion, estatus;
        public List<String> opciones = new ArrayList<>();
        public List<Vote> votos = new ArrayList<>();
    }

    public static class Vote { public int idEncuesta, idUsuario, opcion; public String comentario, fecha; }

    /** A visit; {@code info} is the Base64 blob the app decodes, {@code qr} the text of its QR code. */
    public static class Visit {
        public int id, idResidente, idRegistra, tipo, entro, pasajeros;
        /** Visit start and QR expiry, epoch seconds. */
        public long inicio, fin;
        public String nombre, info, qr, fechaInicio, fechaFin, creada, idModifico = "";
        public String imagen = "", identificacion = "", activa = "1", modelo = "", color = "", proveedor = "";
        public int[] dias = new int[7];
    }

    public static class Suggestion {
        public int id, idUsuario;
        public String titulo, sugerencia, fecha, foto = "", archivo = "", ver = "1";
        public List<Comment> historial = new ArrayList<>();
    }

    public static class Comment { public int idUsuario; public String post, fecha, nombre; }

    public static class Payment {
        public int id, idUsuario;
        public String folio, year, idMes, periodo, fechaPago, monto, valido = "0", descripcion, formaPago,
                cargo, fechaCrea, foto = "", observaciones = "";
    }

    /** Emergency-contact link: {@code inviter} asked {@code invitee}; status 1 pending, 2 accepted. */
    public static class Link { public int inviter, invitee, status; }

    public static class Alert { public int idUsuario; public String fecha; public List<Integer> avisados = new ArrayList<>(); }

    public static class Notice { public int idGuardia, idNotificacion; public String fecha; }

    public static class FileEntry {
        public final String contentType; public final byte[] bytes;
        public FileEntry(String contentType, byte[] bytes) { this.contentType = contentType; this.bytes = bytes; }
    }

    public Company empresa;
    public List<User> users = new ArrayList<>();
    public List<Concept> conceptos = new ArrayList<>();
    public List<Option> formasPago = new ArrayList<>();
    public List<String> years = new ArrayList<>();
    public List<MenuItem> menuVisitas = new ArrayList<>();
    public List<Template> notificaciones = new ArrayList<>();
    public List<Announcement> avisos = new ArrayList<>();
    public List<Survey> encuestas = new ArrayList<>();
    public List<Visit> visits = new ArrayList<>();
    public List<Suggestion> suggestions = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    public List<Link> links = new ArrayList<>();
    public List<Alert> alerts = new ArrayList<>();
    public List<Notice> noticesSent = new ArrayList<>();
    /** Users who asked for their password through password.php, by login. */
    public List<String> passwordRequests = new ArrayList<>();
    /** Files served under /gr/, by relative path (uploads, QR codes, icons, announcement files). */
    public transient Map<String, FileEntry> files = new LinkedHashMap<>();
    public int nextId = 100;

    public static Store seed() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            s.files = new LinkedHashMap<>();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    public int newId() { return ++nextId; }

    public User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public User login(String usuario, String contras) {
        // The login matches ignoring case and surrounding spaces, and a null login acts as empty;
        // the password must match exactly.
        for (User u : users) if (u.usuario.equalsIgnoreCase(usuario == null ? "" : usuario.trim()) && u.contras.equals(contras)) return u;
        return null;
    }

    public Visit visit(int id) {
        for (Visit v : visits) if (v.id == id) return v;
        return null;
    }

    public Link link(int inviter, int invitee) {
        for (Link l : links) if (l.inviter == inviter && l.invitee == invitee) return l;
        return null;
    }
}
