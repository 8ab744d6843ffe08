-- The login page's part: the companies (aziende, shared with the registration and the company pages) and the
-- time of each member's last login (Action 3p2).
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS ultimo_collegamento TIMESTAMP;
CREATE TABLE aziende (
  id_azienda INT AUTO_INCREMENT PRIMARY KEY, nome_azienda VARCHAR(200), persona_riferimento VARCHAR(200),
  email VARCHAR(200), telefono VARCHAR(40), pw VARCHAR(100), giorno_abb VARCHAR(20));
-- giorno_abb: the day (dd/MM/yyyy) a company's subscription ends; NULL when it never had one.
INSERT INTO aziende (nome_azienda, persona_riferimento, email, telefono, pw, giorno_abb) VALUES
 ('CLINICA VILLA SERENA', 'PAOLO GIALLI', 'info@villaserena.example', '0612345678', 'azienda1', NULL),
 ('RSA IL GIARDINO', 'MARTA NERI', 'direzione@ilgiardino.example', '0287654321', 'azienda2', '15/03/2021'),
 ('CASA DI CURA SAN LUCA', 'GIORGIO BLU', 'personale@sanluca.example', '0811122333', 'azienda3', NULL);
-- the members and the company that the login tests sign in as
INSERT INTO utenti (nome_cognome, nome_cognomecan, telefono, pw, email, professione, note, sede_lavoro_attuale, regione, provincia, preferenza_regione, preferenza_provincia, solo_concorsi, data_acquisto, data_acquisto_concorsi) VALUES
 ('GIULIA NERI', 'GIULIA N.', '3470001111', 'prova1', 'giulia.neri@example.org', 'FISIOTERAPISTA', 'Azienda Ospedaliera', 'TORINO', 'PIEMONTE', 'TORINO', 'LIGURIA', 'GENOVA', 0, '2022-02-01', '2023-04-01');
INSERT INTO aziende (nome_azienda, persona_riferimento, email, telefono, pw, giorno_abb) VALUES
 ('POLIAMBULATORIO PROVA', 'ELENA ROSSI', 'poliambulatorio@prova.example', '0510009999', 'prova2', NULL);
