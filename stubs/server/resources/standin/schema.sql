-- The stand-in server's tables: only the columns that the app sends or reads back.
CREATE TABLE impostazioni (id INT PRIMARY KEY, attiva_ricerco_professionista INT, check_store INT);
CREATE TABLE utenti (
  id_utente INT AUTO_INCREMENT PRIMARY KEY, nome_cognome VARCHAR(200), nome_cognomecan VARCHAR(200),
  telefono VARCHAR(40), pw VARCHAR(100), email VARCHAR(200), professione VARCHAR(100), note VARCHAR(200),
  sede_lavoro_attuale VARCHAR(200), regione VARCHAR(100), provincia VARCHAR(100),
  preferenza_regione VARCHAR(100), preferenza_provincia VARCHAR(100), solo_concorsi INT DEFAULT 0,
  data_acquisto VARCHAR(20), data_acquisto_concorsi VARCHAR(20), riscontri INT DEFAULT 0);
