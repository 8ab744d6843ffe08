-- The theses and books page's part: theses and books for sale, the theses bought, the seller's tax data.
-- The phone's certification (Actions 4, 4a, 4b, 4c, column certificato) is the profile part's.
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS cf VARCHAR(20) DEFAULT '0';
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS indirizzo VARCHAR(200);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS iban VARCHAR(40);
CREATE TABLE tesi (
  id_tesi INT AUTO_INCREMENT PRIMARY KEY, id_utente INT, titolo_tesi VARCHAR(300), costo_tesi DECIMAL(6,2),
  file_tesi VARCHAR(200), autorizzo_tesi INT DEFAULT 0, pubblica_tesi INT DEFAULT 1);
-- pagata_venditore: the seller has been paid his share of that sale
CREATE TABLE tesi_acquistate (id_tesi INT, id_utente INT, pagata_venditore INT DEFAULT 0);
CREATE TABLE libri (
  id_libro INT AUTO_INCREMENT PRIMARY KEY, id_utente INT, titolo VARCHAR(300), autore VARCHAR(200),
  editore VARCHAR(200), edizione VARCHAR(100), lingua VARCHAR(50), note VARCHAR(500), costo VARCHAR(20),
  foto VARCHAR(200), barcode VARCHAR(20));
-- the members that the tests of this page sign in as: two certified sellers, and one still to certify
INSERT INTO utenti (nome_cognome, nome_cognomecan, telefono, pw, email, professione, solo_concorsi, certificato) VALUES
 ('CHIARA TESTA', 'CHIARA T.', '3479990001', 'prova9', 'chiara.testa@example.org', 'INFERMIERE', 0, 1),
 ('SARA NUOVA', 'SARA N.', '3479990002', 'prova9', 'sara.nuova@example.org', 'OSTETRICA', 0, 0),
 ('ELISA PROVA', 'ELISA P.', '3479990003', 'prova9', 'elisa.prova@example.org', 'INFERMIERE', 0, 1);
INSERT INTO tesi (id_utente, titolo_tesi, costo_tesi, file_tesi, autorizzo_tesi) SELECT id_utente, t, c, f, 1 FROM utenti,
 (VALUES ('IL DOLORE POST OPERATORIO', 25, 'tesi_dolore.pdf'), ('LE LESIONI DA PRESSIONE', 30, 'tesi_lesioni.pdf'),
  ('IL PARTO IN ACQUA', 40, 'tesi_parto.pdf')) AS v(t, c, f) WHERE telefono = '3331112222';
INSERT INTO tesi (id_utente, titolo_tesi, costo_tesi, file_tesi, autorizzo_tesi)
 SELECT id_utente, 'ASSISTENZA DOMICILIARE', 20, 'tesi_domicilio.pdf', 1 FROM utenti WHERE telefono = '3479990001';
INSERT INTO tesi_acquistate (id_tesi, id_utente) SELECT t.id_tesi, u.id_utente FROM tesi t, utenti u
 WHERE t.titolo_tesi = 'IL PARTO IN ACQUA' AND u.telefono = '3479990001'
 OR t.titolo_tesi = 'ASSISTENZA DOMICILIARE' AND u.telefono = '3331112222';
INSERT INTO libri (id_utente, titolo, autore, editore, edizione, lingua, note, costo, foto, barcode) SELECT id_utente, t, a, e, '2019', 'ITALIANO', n, c, 'copertina.jpg', b FROM utenti,
 (VALUES ('ANATOMIA UMANA', 'MARTINI', 'EDISES', 'COME NUOVO', '40', '9788879597451'),
  ('FARMACOLOGIA', 'ROSSI', 'PICCIN', 'SOTTOLINEATO A MATITA', '35', '9788829930123'),
  ('INFERMIERISTICA CLINICA', 'BRUNNER', 'CEA', 'COPERTINA ROVINATA', '50', '9788808123459')) AS v(t, a, e, n, c, b)
 WHERE telefono = '3331112222';
INSERT INTO libri (id_utente, titolo, autore, editore, edizione, lingua, note, costo, foto, barcode) SELECT id_utente,
 'MANUALE DI PRIMO SOCCORSO', 'BIANCHI', 'MCGRAW HILL', '2020', 'ITALIANO', 'NESSUNO', '20', 'copertina.jpg', '9788838639876'
 FROM utenti WHERE telefono = '3479990001';
